/*
 * Maps Mindistance entities to the MINDISTANCE table through greenDAO. Each entity holds a
 * distance, a school id and name, and a latitude and longitude. The DDL helpers create and drop
 * the table, the bindValues overloads fill write statements, and the readEntity overloads rebuild
 * entities from cursor rows. Properties ordinals, DDL column order, 1-based bind indexes and
 * 0-based cursor offsets must stay aligned. Like LOGIN, the table has no key, so the key methods
 * return null or false.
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
 * DAO for table "MINDISTANCE".
*/
public class MindistanceDao extends AbstractDao<Mindistance, Void> {

    public static final String TABLENAME = "MINDISTANCE";

    /**
     * Properties of entity Mindistance.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The three double properties are primitives and map to REAL NOT NULL columns. Only the
         * two String properties can hold null.
         */
        public final static Property Distance = new Property(0, double.class, "distance", false, "DISTANCE");
        public final static Property SchoolId = new Property(1, String.class, "schoolId", false, "SCHOOL_ID");
        public final static Property Latitude = new Property(2, double.class, "latitude", false, "LATITUDE");
        public final static Property SchoolName = new Property(3, String.class, "schoolName", false, "SCHOOL_NAME");
        public final static Property Longitude = new Property(4, double.class, "longitude", false, "LONGITUDE");
    }

    public MindistanceDao(DaoConfig config) {
        super(config);
    }
    
    public MindistanceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists false this yields CREATE TABLE "MINDISTANCE" ("DISTANCE" REAL NOT NULL
        // ,...);, and execSQL fails if the table already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"MINDISTANCE\" (" + //
                "\"DISTANCE\" REAL NOT NULL ," + // 0: distance
                "\"SCHOOL_ID\" TEXT," + // 1: schoolId
                "\"LATITUDE\" REAL NOT NULL ," + // 2: latitude
                "\"SCHOOL_NAME\" TEXT," + // 3: schoolName
                "\"LONGITUDE\" REAL NOT NULL );"); // 4: longitude
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MINDISTANCE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Mindistance entity) {
        // Clearing first makes a null schoolId or schoolName become NULL, instead of keeping a
        // value left bound from the previous entity.
        stmt.clearBindings();
        // Doubles are bound with no null check. Bind index n is Properties ordinal n-1; for
        // example, latitude has ordinal 2 and index 3.
        stmt.bindDouble(1, entity.getDistance());
 
        String schoolId = entity.getSchoolId();
        if (schoolId != null) {
            stmt.bindString(2, schoolId);
        }
        stmt.bindDouble(3, entity.getLatitude());
 
        String schoolName = entity.getSchoolName();
        if (schoolName != null) {
            stmt.bindString(4, schoolName);
        }
        stmt.bindDouble(5, entity.getLongitude());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Mindistance entity) {
        // Mirrors the DatabaseStatement overload above for the platform SQLiteStatement. The two
        // must be changed together.
        stmt.clearBindings();
        stmt.bindDouble(1, entity.getDistance());
 
        String schoolId = entity.getSchoolId();
        if (schoolId != null) {
            stmt.bindString(2, schoolId);
        }
        stmt.bindDouble(3, entity.getLatitude());
 
        String schoolName = entity.getSchoolName();
        if (schoolName != null) {
            stmt.bindString(4, schoolName);
        }
        stmt.bindDouble(5, entity.getLongitude());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public Mindistance readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus their ordinal. With offset 0, the row (12.5, 's1', 30.1,
        // 'A', 120.2) gives distance 12.5, schoolId s1, latitude 30.1, schoolName A and longitude
        // 120.2.
        Mindistance entity = new Mindistance( //
            cursor.getDouble(offset + 0), // distance
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // schoolId
            cursor.getDouble(offset + 2), // latitude
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // schoolName
            cursor.getDouble(offset + 4) // longitude
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Mindistance entity, int offset) {
        // Overwrites every field of the given entity in the same column order, so no value from
        // its previous state survives.
        entity.setDistance(cursor.getDouble(offset + 0));
        entity.setSchoolId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLatitude(cursor.getDouble(offset + 2));
        entity.setSchoolName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLongitude(cursor.getDouble(offset + 4));
     }
    
    /**
     * No key property exists, so the rowId from the insert is dropped.
     */
    @Override
    protected final Void updateKeyAfterInsert(Mindistance entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(Mindistance entity) {
        return null;
    }

    @Override    
    public boolean hasKey(Mindistance entity) {
        // With no key, every Mindistance reports hasKey false and cannot be found by key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
