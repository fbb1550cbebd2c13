/*
 * Boots the app outside the per-test harness. StubServer listens on the port named in
 * RetrofitClient.BASE_URL, and the manifest's launcher activity is found through the package
 * manager and run through setup. After the main looper has three seconds to deliver answers, the
 * test prints the screen, the visible tab and the dialog state, then renders the decor view to a
 * PNG; the server is stopped in finally.
 */
package com.application.liangketuya;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.application.liangketuya.net.RetrofitClient;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Starts the app the way its host does: the server stand-in on the port of RetrofitClient's setting,
 * then the manifest's launcher activity through its lifecycle. Prints the screen and tab that are up
 * and writes target/screenshots/start.png. Run with `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Unlike AppTest, which takes a free port and rewrites BASE_URL, this uses the configured
        // port, so the app's unchanged setting reaches the server.
        StubServer server = StubServer.start(new URL(RetrofitClient.BASE_URL).getPort());
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // get(0) takes the first match; with no launcher activity declared, this throws.
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(launcher, 0).get(0).activityInfo;
            launcher.setClassName(info.packageName, info.name);
            Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launcher)
                    .setup().get();
            // the first screen's requests go out on OkHttp's threads; their answers come back through the main looper
            for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(50)) {
                // Each pass idles the main looper and then sleeps 50 ms, for a fixed three
                // seconds, since no single condition marks the first screen as done.
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("screen: " + activity.getClass().getSimpleName());
            if (activity instanceof FragmentActivity) {
                for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    // Only a visible fragment in the fl_content container counts as the shown tab;
                    // other fragments are skipped.
                    if (fragment.isVisible() && fragment.getId() == R.id.fl_content) {
                        System.out.println("tab: " + fragment.getClass().getSimpleName());
                    }
                }
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            System.out.println("dialog: " + (dialog != null && dialog.isShowing() ? "showing" : "none"));

            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's current size, and native graphics mode lets draw
            // render real pixels into it.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screenshots/start.png");
            // mkdirs creates target/screenshots when it is absent, so the stream can open the
            // file.
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
