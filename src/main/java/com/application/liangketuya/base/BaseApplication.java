package com.application.liangketuya.base;

import android.app.Application;
import android.content.Context;

import com.application.liangketuya.entity.DaoMaster;
import com.application.liangketuya.entity.DaoSession;
import com.application.liangketuya.utlis.GlideEngine;
import com.luck.picture.lib.config.PictureSelectionConfig;

import org.greenrobot.greendao.database.Database;

/**
 * Application class: opens the greenDAO database "liangketuya.db" and keeps the app context for
 * the utilities. It also gives PictureSelector its image loader.
 */
public class BaseApplication extends Application {

    private static Context context;
    private static DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context is held, so this static field keeps no activity alive.
        context = getApplicationContext();
        // DevOpenHelper drops every table when SCHEMA_VERSION rises, so the stored login row is
        // lost on such an upgrade.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "liangketuya.db");
        // Opens the database at startup and creates the tables on first run.
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();
        PictureSelectionConfig.imageEngine = new GlideEngine();
    }

    /**
     * Both getters return null until onCreate has run.
     */
    public static DaoSession getDaoSession() {
        return daoSession;
    }

    public static Context getContext() {
        return context;
    }
}
