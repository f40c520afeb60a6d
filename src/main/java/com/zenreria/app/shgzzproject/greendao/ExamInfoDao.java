/*
 * Maps exam-result entities to the EXAM_INFO table: each Property ordinal n is bound at position n
 * + 1 and read at cursor offset + n, in the column order of createTable. The _id key is filled
 * from the row id after insert; level, grade and time are NOT NULL integers and date is optional
 * text.
 */
package com.zenreria.app.shgzzproject.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.zenreria.app.shgzzproject.mode.ExamInfo;

/**
 * DAO for table "EXAM_INFO".
 */
public class ExamInfoDao extends AbstractDao<ExamInfo, Long> {

    public static final String TABLENAME = "EXAM_INFO";

    public static class Properties {
        /**
         * The key property id is stored in the column named _id; the boolean true marks it as the
         * primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Level = new Property(1, int.class, "level", false, "LEVEL");
        public final static Property Grade = new Property(2, int.class, "grade", false, "GRADE");
        public final static Property Time = new Property(3, int.class, "time", false, "TIME");
        public final static Property Date = new Property(4, String.class, "date", false, "DATE");
    }

    public ExamInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite never reuse an _id, even after the highest row is deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"EXAM_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"LEVEL\" INTEGER NOT NULL ," +
                "\"GRADE\" INTEGER NOT NULL ," +
                "\"TIME\" INTEGER NOT NULL ," +
                "\"DATE\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAM_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExamInfo entity) {
        // Cleared first so a null date binds NULL instead of the value left from the previous
        // entity on the reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Level, grade and time are primitives and always bound, at positions 2, 3 and 4 for
        // ordinals 1, 2 and 3.
        stmt.bindLong(2, entity.getLevel());
        stmt.bindLong(3, entity.getGrade());
        stmt.bindLong(4, entity.getTime());
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExamInfo entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0; a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ExamInfo readEntity(Cursor cursor, int offset) {
        // Constructor argument order must match the column order; only the date column is checked
        // for NULL.
        ExamInfo entity = new ExamInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.getInt(offset + 1),
            cursor.getInt(offset + 2),
            cursor.getInt(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4)
        );
        return entity;
    }

    /**
     * Fills an existing entity in place, with the same offsets as the constructor path.
     */
    @Override
    public void readEntity(Cursor cursor, ExamInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLevel(cursor.getInt(offset + 1));
        entity.setGrade(cursor.getInt(offset + 2));
        entity.setTime(cursor.getInt(offset + 3));
        entity.setDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(ExamInfo entity, long rowId) {
        // Stores the row id assigned on insert so the entity can be updated or deleted later.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ExamInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExamInfo entity) {
        // A null id means not yet stored; the entity itself must be non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
