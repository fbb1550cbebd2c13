/*
 * Maps Login entities to and from the LOGIN table of a greenDAO SQLite database. createTable and
 * dropTable issue the DDL, the two bindValues overloads copy an entity's fields into a write
 * statement, and the two readEntity overloads rebuild an entity from a cursor row. Column order is
 * the one shared contract: Properties ordinals 0–9, the CREATE TABLE column order, bind indexes
 * 1–10 and cursor offsets +0 to +9 must all line up. Adding or moving a column therefore means
 * changing all four together. The table has no primary key, so every key method returns null or
 * false.
 */
package com.application.liangketuya.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOGIN".
*/
public class LoginDao extends AbstractDao<Login, Void> {

    /**
     * createTable and dropTable spell the table name as a literal instead of reading this
     * constant, so a rename has to change all three places.
     */
    public static final String TABLENAME = "LOGIN";

    /**
     * Properties of entity Login.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes an ordinal, Java type, entity property name, primary-key flag and
         * column name. The flag is false for all ten, which is why LOGIN has no key column.
         */
        public final static Property Access_token = new Property(0, String.class, "access_token", false, "ACCESS_TOKEN");
        public final static Property Token_type = new Property(1, String.class, "token_type", false, "TOKEN_TYPE");
        public final static Property Refresh_token = new Property(2, String.class, "refresh_token", false, "REFRESH_TOKEN");
        /**
         * expires_in is a primitive int, which is why its column is NOT NULL. For the same reason
         * it is bound and read without a null check.
         */
        public final static Property Expires_in = new Property(3, int.class, "expires_in", false, "EXPIRES_IN");
        public final static Property Scope = new Property(4, String.class, "scope", false, "SCOPE");
        public final static Property CustId = new Property(5, String.class, "custId", false, "CUST_ID");
        public final static Property Avatar = new Property(6, String.class, "avatar", false, "AVATAR");
        public final static Property Dept_id = new Property(7, String.class, "dept_id", false, "DEPT_ID");
        public final static Property UserId = new Property(8, String.class, "userId", false, "USER_ID");
        public final static Property Username = new Property(9, String.class, "username", false, "USERNAME");
    }

    public LoginDao(DaoConfig config) {
        super(config);
    }
    
    public LoginDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "LOGIN" (...), so
        // running it against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOGIN\" (" + //
                "\"ACCESS_TOKEN\" TEXT," + // 0: access_token
                "\"TOKEN_TYPE\" TEXT," + // 1: token_type
                "\"REFRESH_TOKEN\" TEXT," + // 2: refresh_token
                "\"EXPIRES_IN\" INTEGER NOT NULL ," + // 3: expires_in
                "\"SCOPE\" TEXT," + // 4: scope
                "\"CUST_ID\" TEXT," + // 5: custId
                "\"AVATAR\" TEXT," + // 6: avatar
                "\"DEPT_ID\" TEXT," + // 7: dept_id
                "\"USER_ID\" TEXT," + // 8: userId
                "\"USERNAME\" TEXT);"); // 9: username
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Login entity) {
        // Bindings must be cleared first because SQLite keeps them on a reused statement. A null
        // field skips its bind, so without clearing, the previous entity's value at that index
        // would be written instead of NULL.
        stmt.clearBindings();
 
        String access_token = entity.getAccess_token();
        if (access_token != null) {
            stmt.bindString(1, access_token);
        }
 
        String token_type = entity.getToken_type();
        if (token_type != null) {
            stmt.bindString(2, token_type);
        }
 
        String refresh_token = entity.getRefresh_token();
        if (refresh_token != null) {
            stmt.bindString(3, refresh_token);
        }
        // This is bound unconditionally because an int cannot be null. bindLong widens it to long
        // for the INTEGER column.
        stmt.bindLong(4, entity.getExpires_in());
 
        String scope = entity.getScope();
        if (scope != null) {
            stmt.bindString(5, scope);
        }
 
        String custId = entity.getCustId();
        if (custId != null) {
            stmt.bindString(6, custId);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(7, avatar);
        }
 
        String dept_id = entity.getDept_id();
        if (dept_id != null) {
            stmt.bindString(8, dept_id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(9, userId);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(10, username);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Login entity) {
        // Binds the same ten values as the DatabaseStatement overload above, but for the platform
        // SQLiteStatement. Keep both overloads in step when columns change.
        stmt.clearBindings();
 
        String access_token = entity.getAccess_token();
        if (access_token != null) {
            stmt.bindString(1, access_token);
        }
 
        String token_type = entity.getToken_type();
        if (token_type != null) {
            stmt.bindString(2, token_type);
        }
 
        String refresh_token = entity.getRefresh_token();
        if (refresh_token != null) {
            stmt.bindString(3, refresh_token);
        }
        stmt.bindLong(4, entity.getExpires_in());
 
        String scope = entity.getScope();
        if (scope != null) {
            stmt.bindString(5, scope);
        }
 
        String custId = entity.getCustId();
        if (custId != null) {
            stmt.bindString(6, custId);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(7, avatar);
        }
 
        String dept_id = entity.getDept_id();
        if (dept_id != null) {
            stmt.bindString(8, dept_id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(9, userId);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(10, username);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is nothing to read and the key type is Void.
        return null;
    }    

    @Override
    public Login readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row; it is nonzero when a query
        // returns other columns first. Each column is read at offset plus its ordinal, and the
        // isNull checks turn NULL text columns into Java null.
        Login entity = new Login( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // access_token
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // token_type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // refresh_token
            cursor.getInt(offset + 3), // expires_in
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // scope
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // custId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // avatar
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // dept_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // userId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // username
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Login entity, int offset) {
        // Refills an existing entity in place, in the same column order as the constructor call
        // above. Every field is overwritten, so nothing from the entity's earlier state remains.
        entity.setAccess_token(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setToken_type(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRefresh_token(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExpires_in(cursor.getInt(offset + 3));
        entity.setScope(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCustId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAvatar(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDept_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUsername(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /**
     * There is no key property to receive the new rowId, so it is dropped.
     */
    @Override
    protected final Void updateKeyAfterInsert(Login entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(Login entity) {
        return null;
    }

    @Override    
    public boolean hasKey(Login entity) {
        // With no key, every Login reports hasKey false and getKey returns null, so greenDAO
        // cannot identify a stored row by key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
