/*
 * Builds one LoginDao and one MindistanceDao from the configs DaoMaster registered, each with its
 * own identity scope. It registers them by entity class so the base session's generic calls find
 * the right DAO.
 */
package com.application.liangketuya.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session serving the LOGIN and MINDISTANCE DAOs, in greenDAO's generated shape.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig loginDaoConfig;
    private final DaoConfig mindistanceDaoConfig;

    private final LoginDao loginDao;
    private final MindistanceDao mindistanceDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so that each session gets its own identity scope and does not share cached
        // entities with other sessions. If LoginDao was not registered in DaoMaster, get returns
        // null and this line throws.
        loginDaoConfig = daoConfigMap.get(LoginDao.class).clone();
        loginDaoConfig.initIdentityScope(type);

        mindistanceDaoConfig = daoConfigMap.get(MindistanceDao.class).clone();
        mindistanceDaoConfig.initIdentityScope(type);

        loginDao = new LoginDao(loginDaoConfig, this);
        mindistanceDao = new MindistanceDao(mindistanceDaoConfig, this);

        registerDao(Login.class, loginDao);
        registerDao(Mindistance.class, mindistanceDao);
    }

    public LoginDao getLoginDao() {
        return loginDao;
    }

    public MindistanceDao getMindistanceDao() {
        return mindistanceDao;
    }

}
