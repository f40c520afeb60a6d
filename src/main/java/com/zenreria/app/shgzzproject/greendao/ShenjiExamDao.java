/*
 * Maps question entities to the SHENJI_EXAM table, whose eighteen columns follow the Properties
 * order. Ordinal n is bound at position n + 1 in bindValues and read at cursor offset + n in both
 * readEntity forms, so adding or moving a field means changing all four places together. SJ_ID is
 * the AUTOINCREMENT key, copied into the entity after insert. Text fields may be null and are then
 * left unbound, while the five int fields are NOT NULL and always bound.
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

import com.zenreria.app.shgzzproject.mode.ShenjiExam;

/**
 * DAO for table "SHENJI_EXAM".
 */
public class ShenjiExamDao extends AbstractDao<ShenjiExam, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "SHENJI_EXAM";

    public static class Properties {
        /**
         * Sj_id is the only property marked as key (true); the column named ID below is ordinary
         * nullable text.
         */
        public final static Property Sj_id = new Property(0, Long.class, "sj_id", true, "SJ_ID");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Selection = new Property(3, String.class, "selection", false, "SELECTION");
        public final static Property Answer = new Property(4, String.class, "answer", false, "ANSWER");
        public final static Property Practice_times = new Property(5, int.class, "practice_times", false, "PRACTICE_TIMES");
        public final static Property Error_count = new Property(6, int.class, "error_count", false, "ERROR_COUNT");
        /**
         * Field noteStr is stored in column NOTE_STR.
         */
        public final static Property NoteStr = new Property(7, String.class, "noteStr", false, "NOTE_STR");
        public final static Property Level = new Property(8, int.class, "level", false, "LEVEL");
        public final static Property Fenxi = new Property(9, String.class, "fenxi", false, "FENXI");
        public final static Property Num = new Property(10, String.class, "num", false, "NUM");
        public final static Property Correct_count = new Property(11, int.class, "correct_count", false, "CORRECT_COUNT");
        public final static Property Type = new Property(12, int.class, "type", false, "TYPE");
        public final static Property Chapter = new Property(13, String.class, "chapter", false, "CHAPTER");
        public final static Property Section = new Property(14, String.class, "section", false, "SECTION");
        /**
         * CourseName sits between ChapterName and SectionName, so SectionName is ordinal 17 and
         * binds at position 18.
         */
        public final static Property ChapterName = new Property(15, String.class, "chapterName", false, "CHAPTER_NAME");
        public final static Property CourseName = new Property(16, String.class, "courseName", false, "COURSE_NAME");
        public final static Property SectionName = new Property(17, String.class, "sectionName", false, "SECTION_NAME");
    }

    public ShenjiExamDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is kept; with false the CREATE fails if the
        // table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT on SJ_ID means SQLite never hands out an id again after its row is
        // deleted, unlike a plain INTEGER PRIMARY KEY.
        db.execSQL("CREATE TABLE " + constraint + "\"SHENJI_EXAM\" (" + //
                "\"SJ_ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"ID\" TEXT ," +
                "\"TITLE\" TEXT ," +
                "\"SELECTION\" TEXT ," +
                "\"ANSWER\" TEXT ," +
                "\"PRACTICE_TIMES\" INTEGER NOT NULL ," +
                "\"ERROR_COUNT\" INTEGER NOT NULL ," +
                "\"NOTE_STR\" TEXT ," +
                "\"LEVEL\" INTEGER NOT NULL ," +
                "\"FENXI\" TEXT ," +
                "\"NUM\" TEXT ," +
                "\"CORRECT_COUNT\" INTEGER NOT NULL ," +
                "\"TYPE\" INTEGER NOT NULL ," +
                "\"CHAPTER\" TEXT ," +
                "\"SECTION\" TEXT ," +
                "\"CHAPTER_NAME\" TEXT ," +
                "\"COURSE_NAME\" TEXT ," +
                "\"SECTION_NAME\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Called from DaoMaster.dropAllTables; the whole table and its rows are removed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHENJI_EXAM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShenjiExam entity) {
        // The insert statement is reused between entities, so bindings are cleared first; any null
        // text field skipped below then binds as NULL rather than keeping the previous entity's
        // value.
        stmt.clearBindings();

        // A null key is left unbound, letting SQLite assign the next id on insert.
        Long sj_id = entity.getSj_id();
        if (sj_id != null) {
            stmt.bindLong(1, sj_id);
        }
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String selection = entity.getSelection();
        if (selection != null) {
            stmt.bindString(4, selection);
        }
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(5, answer);
        }
        // Practice_times and Error_count are ordinals 5 and 6, so they bind at positions 6 and 7.
        stmt.bindLong(6, entity.getPractice_times());
        stmt.bindLong(7, entity.getError_count());
        String noteStr = entity.getNoteStr();
        if (noteStr != null) {
            stmt.bindString(8, noteStr);
        }
        // Level, ordinal 8, binds at 9; the int fields have no null case.
        stmt.bindLong(9, entity.getLevel());
        String fenxi = entity.getFenxi();
        if (fenxi != null) {
            stmt.bindString(10, fenxi);
        }
        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(11, num);
        }
        stmt.bindLong(12, entity.getCorrect_count());
        stmt.bindLong(13, entity.getType());
        String chapter = entity.getChapter();
        if (chapter != null) {
            stmt.bindString(14, chapter);
        }
        String section = entity.getSection();
        if (section != null) {
            stmt.bindString(15, section);
        }
        // ChapterName, CourseName and SectionName bind at 16, 17 and 18 for ordinals 15, 16 and
        // 17.
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(16, chapterName);
        }
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(17, courseName);
        }
        String sectionName = entity.getSectionName();
        if (sectionName != null) {
            stmt.bindString(18, sectionName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ShenjiExam entity) {
        // Adapts the raw Android statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at offset + 0, where offset is this entity's first column in the row; a NULL
        // SJ_ID gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ShenjiExam readEntity(Cursor cursor, int offset) {
        // Passes every column to the all-fields constructor in column order; text columns go
        // through isNull so SQL NULL becomes null, and int columns are read as they are.
        ShenjiExam entity = new ShenjiExam( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.getInt(offset + 5),
            cursor.getInt(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.getInt(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10),
            cursor.getInt(offset + 11),
            cursor.getInt(offset + 12),
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13),
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14),
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15),
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16),
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17)
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row, using the same offsets as the
     * constructor path; the base DAO uses it to refresh an entity it already holds.
     */
    @Override
    public void readEntity(Cursor cursor, ShenjiExam entity, int offset) {
        entity.setSj_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSelection(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAnswer(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPractice_times(cursor.getInt(offset + 5));
        entity.setError_count(cursor.getInt(offset + 6));
        entity.setNoteStr(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLevel(cursor.getInt(offset + 8));
        entity.setFenxi(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setNum(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCorrect_count(cursor.getInt(offset + 11));
        entity.setType(cursor.getInt(offset + 12));
        entity.setChapter(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSection(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setChapterName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCourseName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSectionName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    }

    @Override
    protected final Long updateKeyAfterInsert(ShenjiExam entity, long rowId) {
        // After insert the base DAO passes the new row id; storing it in sj_id lets later update
        // and delete calls target this row, and the returned value keys the identity scope.
        entity.setSj_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ShenjiExam entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getSj_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ShenjiExam entity) {
        // There is no null check on the entity, so callers must pass one; a null sj_id means not
        // yet inserted, so save inserts instead of updating.
        return entity.getSj_id() != null;
    }

    /**
     * True marks entity objects of this type as mutable, so the three-argument readEntity may
     * write into ones already held.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
