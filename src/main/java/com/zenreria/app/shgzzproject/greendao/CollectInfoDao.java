/*
 * Maps CollectInfo objects to rows of the COLLECT_INFO table for greenDAO, keyed by the text
 * column ID. Properties fixes each field's ordinal, which is also its column position. bindValues
 * writes a field to parameter ordinal + 1, and both readEntity forms read it at offset + ordinal,
 * so the schema in createTable, the Properties list and these methods must keep the same order.
 * Text fields may be null and are stored as SQL NULL; the five int fields map to NOT NULL columns
 * and are always written.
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

import com.zenreria.app.shgzzproject.mode.CollectInfo;

/**
 * DAO for table "COLLECT_INFO".
 */
public class CollectInfoDao extends AbstractDao<CollectInfo, String> {

    public static final String TABLENAME = "COLLECT_INFO";

    /**
     * Each Property gives the ordinal, Java type, field name, primary-key flag and column name;
     * queries name columns through these objects, as in a where(Properties.Level.eq(level))
     * condition.
     */
    public static class Properties {
        /**
         * Only Id carries the primary-key flag.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Selection = new Property(2, String.class, "selection", false, "SELECTION");
        public final static Property Answer = new Property(3, String.class, "answer", false, "ANSWER");
        /**
         * int-typed properties map to INTEGER NOT NULL columns, and the rest map to nullable TEXT.
         */
        public final static Property Practice_times = new Property(4, int.class, "practice_times", false, "PRACTICE_TIMES");
        public final static Property Error_count = new Property(5, int.class, "error_count", false, "ERROR_COUNT");
        public final static Property Note = new Property(6, String.class, "note", false, "NOTE");
        public final static Property Level = new Property(7, int.class, "level", false, "LEVEL");
        public final static Property Fenxi = new Property(8, String.class, "fenxi", false, "FENXI");
        public final static Property Num = new Property(9, String.class, "num", false, "NUM");
        public final static Property Correct_count = new Property(10, int.class, "correct_count", false, "CORRECT_COUNT");
        public final static Property Type = new Property(11, int.class, "type", false, "TYPE");
        public final static Property Chapter = new Property(12, String.class, "chapter", false, "CHAPTER");
        public final static Property Section = new Property(13, String.class, "section", false, "SECTION");
        public final static Property Chapter_name = new Property(14, String.class, "chapter_name", false, "CHAPTER_NAME");
        public final static Property Section_name = new Property(15, String.class, "section_name", false, "SECTION_NAME");
        public final static Property Erroranswer = new Property(16, String.class, "erroranswer", false, "ERRORANSWER");
        public final static Property Date = new Property(17, String.class, "date", false, "DATE");
    }

    public CollectInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, calling this again for an existing table does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is TEXT PRIMARY KEY NOT NULL, so SQLite rejects a row with no id.
        db.execSQL("CREATE TABLE " + constraint + "\"COLLECT_INFO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"TITLE\" TEXT ," +
                "\"SELECTION\" TEXT ," +
                "\"ANSWER\" TEXT ," +
                "\"PRACTICE_TIMES\" INTEGER NOT NULL ," +
                "\"ERROR_COUNT\" INTEGER NOT NULL ," +
                "\"NOTE\" TEXT ," +
                "\"LEVEL\" INTEGER NOT NULL ," +
                "\"FENXI\" TEXT ," +
                "\"NUM\" TEXT ," +
                "\"CORRECT_COUNT\" INTEGER NOT NULL ," +
                "\"TYPE\" INTEGER NOT NULL ," +
                "\"CHAPTER\" TEXT ," +
                "\"SECTION\" TEXT ," +
                "\"CHAPTER_NAME\" TEXT ," +
                "\"SECTION_NAME\" TEXT ," +
                "\"ERRORANSWER\" TEXT ," +
                "\"DATE\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists makes dropping a missing table a no-op instead of an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLLECT_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CollectInfo entity) {
        // Clearing first matters because null text fields are skipped; without it, a reused
        // statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // Parameters are 1-based, so ordinal 0 binds at 1. For example, Note, ordinal 6, binds
            // at 7 and is read back from offset + 6.
            stmt.bindString(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String selection = entity.getSelection();
        if (selection != null) {
            stmt.bindString(3, selection);
        }
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(4, answer);
        }
        // int fields are bound unconditionally, which matches their NOT NULL columns, so a default
        // 0 is stored as 0.
        stmt.bindLong(5, entity.getPractice_times());
        stmt.bindLong(6, entity.getError_count());
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(7, note);
        }
        stmt.bindLong(8, entity.getLevel());
        String fenxi = entity.getFenxi();
        if (fenxi != null) {
            stmt.bindString(9, fenxi);
        }
        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(10, num);
        }
        stmt.bindLong(11, entity.getCorrect_count());
        stmt.bindLong(12, entity.getType());
        String chapter = entity.getChapter();
        if (chapter != null) {
            stmt.bindString(13, chapter);
        }
        String section = entity.getSection();
        if (section != null) {
            stmt.bindString(14, section);
        }
        String chapter_name = entity.getChapter_name();
        if (chapter_name != null) {
            stmt.bindString(15, chapter_name);
        }
        String section_name = entity.getSection_name();
        if (section_name != null) {
            stmt.bindString(16, section_name);
        }
        String erroranswer = entity.getErroranswer();
        if (erroranswer != null) {
            stmt.bindString(17, erroranswer);
        }
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(18, date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CollectInfo entity) {
        // Wraps the platform statement so both overloads share the one binding routine above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset shifts every column index, so the entity's columns may start after other columns
        // in the cursor; the key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public CollectInfo readEntity(Cursor cursor, int offset) {
        // Builds a new instance with values passed in constructor order, which follows the
        // Properties ordinals; the int columns skip the null check because they are NOT NULL.
        CollectInfo entity = new CollectInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.getInt(offset + 4),
            cursor.getInt(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.getInt(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
            cursor.getInt(offset + 10),
            cursor.getInt(offset + 11),
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12),
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13),
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14),
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15),
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16),
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CollectInfo entity, int offset) {
        // This form overwrites every field of an existing instance in place, using the same column
        // positions as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSelection(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAnswer(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPractice_times(cursor.getInt(offset + 4));
        entity.setError_count(cursor.getInt(offset + 5));
        entity.setNote(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLevel(cursor.getInt(offset + 7));
        entity.setFenxi(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNum(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCorrect_count(cursor.getInt(offset + 10));
        entity.setType(cursor.getInt(offset + 11));
        entity.setChapter(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSection(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setChapter_name(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSection_name(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setErroranswer(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDate(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    }

    @Override
    protected final String updateKeyAfterInsert(CollectInfo entity, long rowId) {
        // The key is the text id set by the caller, so SQLite's rowId is ignored and not copied
        // into the entity.
        return entity.getId();
    }

    @Override
    public String getKey(CollectInfo entity) {
        // A null entity yields a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CollectInfo entity) {
        // Unlike getKey, this expects a non-null entity; a null id means the object has no key
        // yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO update and refresh existing rows of this table.
        return true;
    }
}
