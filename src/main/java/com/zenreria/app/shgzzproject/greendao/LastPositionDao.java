/*
 * Maps saved-position entities to the LAST_POSITION table, with five integer columns in the order
 * of Properties: ordinal n is bound at position n + 1 and read at cursor offset + n. Only the _id
 * key can be null; the four other fields are primitives in NOT NULL columns, so bindValues binds
 * them without checks.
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

import com.zenreria.app.shgzzproject.mode.LastPosition;

/**
 * DAO for table "LAST_POSITION".
 */
public class LastPositionDao extends AbstractDao<LastPosition, Long> {

    public static final String TABLENAME = "LAST_POSITION";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Level = new Property(1, int.class, "level", false, "LEVEL");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Num = new Property(3, int.class, "num", false, "NUM");
        /**
         * INDEX is an SQL keyword and works as a column name only because it is quoted;
         * createTable quotes it, and any hand-written SQL on this table must quote it too.
         */
        public final static Property Index = new Property(4, int.class, "index", false, "INDEX");
    }

    public LastPositionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite fills a null key with a new
        // row id, which may repeat the id of a deleted last row.
        db.execSQL("CREATE TABLE " + constraint + "\"LAST_POSITION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"LEVEL\" INTEGER NOT NULL ," +
                "\"TYPE\" INTEGER NOT NULL ," +
                "\"NUM\" INTEGER NOT NULL ," +
                "\"INDEX\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LAST_POSITION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LastPosition entity) {
        // Clearing resets the reused statement; here it matters only for the key, which is left
        // unbound, and so NULL, when it is null.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Ordinals 1 to 4 bind at positions 2 to 5; for example Index, ordinal 4, binds at 5 and
        // is read at offset + 4.
        stmt.bindLong(2, entity.getLevel());
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getNum());
        stmt.bindLong(5, entity.getIndex());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LastPosition entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LastPosition readEntity(Cursor cursor, int offset) {
        // Constructor argument order must match the column order; the int columns are read without
        // NULL checks.
        LastPosition entity = new LastPosition( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.getInt(offset + 1),
            cursor.getInt(offset + 2),
            cursor.getInt(offset + 3),
            cursor.getInt(offset + 4)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LastPosition entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLevel(cursor.getInt(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setNum(cursor.getInt(offset + 3));
        entity.setIndex(cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(LastPosition entity, long rowId) {
        // Copies the row id SQLite assigned on insert into the entity.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LastPosition entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LastPosition entity) {
        // Requires a non-null entity; save inserts when this is false and updates otherwise.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
