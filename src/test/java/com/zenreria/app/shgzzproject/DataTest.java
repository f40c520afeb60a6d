/*
 * Checks the local data layer in a simulated Android runtime: the question bank imported into the
 * database at application start, greenDAO queries, updates, inserts and deletes on the exam,
 * position, study-day, collect and error tables, the question list kept in settings, and the HTML
 * entity decoder. The session comes from MyApplication, so tests see the database its start-up
 * created. Several tests reload after detachAll to show which entity fields are not stored.
 */
package com.zenreria.app.shgzzproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenreria.app.shgzzproject.base.MyApplication;
import com.zenreria.app.shgzzproject.greendao.CollectInfoDao;
import com.zenreria.app.shgzzproject.greendao.DaoSession;
import com.zenreria.app.shgzzproject.greendao.ErrorInfoDao;
import com.zenreria.app.shgzzproject.greendao.LastPositionDao;
import com.zenreria.app.shgzzproject.greendao.ShenjiExamDao;
import com.zenreria.app.shgzzproject.mode.CollectInfo;
import com.zenreria.app.shgzzproject.mode.ErrorInfo;
import com.zenreria.app.shgzzproject.mode.LastPosition;
import com.zenreria.app.shgzzproject.mode.OptionsInfo;
import com.zenreria.app.shgzzproject.mode.Question;
import com.zenreria.app.shgzzproject.mode.ShenjiExam;
import com.zenreria.app.shgzzproject.mode.StudyDay;
import com.zenreria.app.shgzzproject.utils.DecodeUtils;
import com.zenreria.app.shgzzproject.utils.SpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DaoSession session = MyApplication.getDaoSession();

    @Test
    public void freshStartImportsTheBankOnce() throws Exception {
        ShenjiExamDao dao = session.getShenjiExamDao();
        String img = null;
        for (int level : new int[]{571, 572}) {
            List<ShenjiExam> list = dao.queryBuilder().where(ShenjiExamDao.Properties.Level.eq(level)).list();
            assertTrue(list.size() >= 140);
            Set<Integer> types = new HashSet<>();
            Set<String> nums = new HashSet<>();
            for (ShenjiExam e : list) {
                types.add(e.getType());
                nums.add(e.getNum());
                assertTrue(e.getSj_id() != null && !e.getFenxi().isEmpty());
                // Rows of type 3 carry no JSON options; the others need at least two options
                // starting with "A. ", and type 2 answers list letters joined by commas while the
                // rest hold a single letter.
                if (e.getType() != 3) {
                    List<String> select = new Gson().fromJson(e.getSelection(), new TypeToken<ArrayList<String>>() {
                    }.getType());
                    assertTrue(select.size() >= 2 && select.get(0).startsWith("A. "));
                    assertTrue(e.getType() == 2 ? e.getAnswer().contains(",") : e.getAnswer().length() == 1);
                }
                // Titles are stored entity-encoded, so they are decoded before the img regex; the
                // last src found across both levels is kept for the asset check below.
                Matcher m = Pattern.compile("<img src=\"([^\"]+)\">").matcher(DecodeUtils.getDecodeStr(e.getTitle()));
                if (m.find()) img = m.group(1);
            }
            assertEquals(new HashSet<>(Arrays.asList(1, 2, 3)), types);
            // Every paper number seen must have rows of both type 1 and type 2 for that level.
            for (String num : nums) {
                for (int type = 1; type <= 2; type++) {
                    assertFalse(dao.queryBuilder().where(ShenjiExamDao.Properties.Level.eq(level),
                            ShenjiExamDao.Properties.Num.eq(num), ShenjiExamDao.Properties.Type.eq(type)).list().isEmpty());
                }
            }
            assertTrue(nums.size() >= 3);
        }
        // Opening the asset throws if the image a title refers to is not packaged, failing the
        // test.
        context.getAssets().open(img).close();

        // Running onCreate a second time must leave the row count unchanged, so the import is
        // skipped when data already exists.
        long count = dao.count();
        ((MyApplication) context).onCreate();
        assertEquals(count, MyApplication.getDaoSession().getShenjiExamDao().count());
    }

    @Test
    public void queriesAndUpdateByKey() {
        ShenjiExamDao dao = session.getShenjiExamDao();
        List<ShenjiExam> paper = dao.queryBuilder().where(ShenjiExamDao.Properties.Level.eq(572),
                ShenjiExamDao.Properties.Type.eq(2), ShenjiExamDao.Properties.Num.eq("1")).list();
        assertFalse(paper.isEmpty());
        for (ShenjiExam e : paper) {
            assertTrue(e.getLevel() == 572 && e.getType() == 2 && "1".equals(e.getNum()));
        }

        // note copies the row with the same sj_id, so update replaces that row by key instead of
        // adding one, as the unchanged count shows.
        ShenjiExam e = paper.get(0);
        long count = dao.count();
        dao.update(note(e, "记住"));
        assertEquals(count, dao.count());
        // Exactly one 572 row carries a note, so no other row was touched.
        List<ShenjiExam> noted = dao.queryBuilder().where(ShenjiExamDao.Properties.Level.eq(572),
                ShenjiExamDao.Properties.NoteStr.isNotNull()).list();
        assertEquals(1, noted.size());
        assertEquals(e.getSj_id(), noted.get(0).getSj_id());
        assertEquals("记住", noted.get(0).getNoteStr());
        // Writing null clears the note, after which no row of any level has one.
        dao.update(note(e, null));
        assertTrue(dao.queryBuilder().where(ShenjiExamDao.Properties.NoteStr.isNotNull()).list().isEmpty());

        LastPositionDao lastDao = session.getLastPositionDao();
        // Arguments run id, level, type, num, index, as the query below shows; the second row has
        // another type, so it must not match.
        lastDao.insert(new LastPosition(1L, 571, 5, 2, 7));
        lastDao.insert(new LastPosition(2L, 571, 7, 2, 3));
        List<LastPosition> last = lastDao.queryBuilder().where(LastPositionDao.Properties.Level.eq(571),
                LastPositionDao.Properties.Type.eq(5), LastPositionDao.Properties.Num.eq(2)).list();
        assertEquals(1, last.size());
        assertEquals(7, last.get(0).getIndex());

        StudyDay day = new StudyDay();
        day.setDay("2024-05-01");
        // insertInTx writes the generated key back into the entity, and a second row with the same
        // day is kept too, so days are not unique.
        session.getStudyDayDao().insertInTx(day);
        session.getStudyDayDao().insertInTx(new StudyDay(null, "2024-05-01"));
        assertTrue(day.getId() != null);
        assertEquals(2, session.getStudyDayDao().loadAll().size());
    }

    /**
     * Builds a copy of e with only the note replaced; the argument order must follow the
     * ShenjiExam constructor.
     */
    private static ShenjiExam note(ShenjiExam e, String note) {
        return new ShenjiExam(e.getSj_id(), e.getId(), e.getTitle(), e.getSelection(), e.getAnswer(), e.getPractice_times(),
                e.getError_count(), note, e.getLevel(), e.getFenxi(), e.getNum(), e.getCorrect_count(), e.getType(),
                e.getChapter(), e.getSection(), e.getChapterName(), e.getSectionName());
    }

    @Test
    public void collectThenUncollectWithAFreshEntity() {
        CollectInfoDao dao = session.getCollectInfoDao();
        CollectInfo info = new CollectInfo();
        info.setId("1001");
        info.setLevel(571);
        info.setTitle("题目");
        info.getOptions()[0] = 2;
        info.setIsanswer(true);
        info.getOptionList().add(new OptionsInfo("A. 甲", 1, 1));
        dao.insertInTx(info);
        // detachAll clears greenDAO's identity cache, so the query below loads a new object from
        // the table instead of returning info itself.
        dao.detachAll();
        CollectInfo stored = dao.queryBuilder().where(CollectInfoDao.Properties.Id.eq("1001")).unique();
        assertEquals("题目", stored.getTitle());
        // options, isanswer and optionList come back as defaults, so these fields are not stored
        // in the table.
        assertEquals(0, (int) stored.getOptions()[0]);
        assertFalse(stored.isIsanswer());
        assertTrue(stored.getOptionList().isEmpty());

        CollectInfo fresh = new CollectInfo();
        fresh.setId("1001");
        fresh.setLevel(571);
        // A new entity with only id and level set deletes the stored row, so the key comes from
        // these fields rather than from a loaded instance.
        dao.deleteInTx(fresh);
        assertTrue(dao.queryBuilder().where(CollectInfoDao.Properties.Id.eq("1001")).list().isEmpty());
    }

    @Test
    public void errorsInsertOrReplaceByAgentId() {
        ErrorInfoDao dao = session.getErrorInfoDao();
        // agent_id is the key: a second insertOrReplace with 10 replaces the row and keeps the
        // count at 1, while 11 adds a second row.
        dao.insertOrReplaceInTx(error(10L, "B"));
        dao.insertOrReplaceInTx(error(10L, "C"));
        assertEquals(1, dao.count());
        dao.insertOrReplaceInTx(error(11L, "D"));
        dao.detachAll();
        List<ErrorInfo> list = dao.queryBuilder().where(ErrorInfoDao.Properties.Level.eq(572)).list();
        assertEquals(2, list.size());
        // After detachAll, load reads from the table: the later wrong answer wins, and the option
        // list is not stored.
        assertEquals("C", dao.load(10L).getErroranswer());
        assertTrue(dao.load(10L).getOptionList().isEmpty());
    }

    private static ErrorInfo error(Long agentId, String wrong) {
        ErrorInfo e = new ErrorInfo();
        e.setAgent_id(agentId);
        e.setId("2001");
        e.setLevel(572);
        e.setErroranswer(wrong);
        e.getOptionList().add(new OptionsInfo("A. 甲", 1, 2));
        return e;
    }

    @Test
    public void questionListRoundTripsThroughSettings() {
        // Settings start without a saved list, so the round trip below cannot be reading older
        // data.
        assertTrue(SpUtils.getQuestion(context).isEmpty());
        List<OptionsInfo> options = new ArrayList<>(Arrays.asList(new OptionsInfo("A. 正确", 3, 0), new OptionsInfo("B. 错误", 3, 2)));
        Question q = new Question(5L, "1003", "题目", null, "A", 1, 0, "笔记", 571, "分析", "3", 0, 3, null, null, null, null, options);
        q.getOptions()[0] = 2;
        q.setIsanswer(true);
        SpUtils.saveQuestion(context, Arrays.asList(q));

        // Unlike the database, settings keep options, isanswer and the option list; the options
        // array returns at its full length of 9, and the null selection stays null.
        List<Question> back = SpUtils.getQuestion(context);
        assertEquals(1, back.size());
        Question r = back.get(0);
        assertEquals(Long.valueOf(5L), r.getAgent_id());
        assertEquals("笔记", r.getNote());
        assertEquals(2, (int) r.getOptions()[0]);
        assertEquals(9, r.getOptions().length);
        assertTrue(r.isIsanswer());
        assertEquals(2, r.getOptionList().size());
        assertEquals("B. 错误", r.getOptionList().get(1).getInfo());
        assertEquals(3, r.getOptionList().get(1).getMode());
        assertEquals(2, r.getOptionList().get(1).getImgStatus());
        assertNull(r.getSelection());
    }

    @Test
    public void decodesCharacterReferencesInOnePass() {
        // One pass only: "&amp;lt;" becomes "&lt;" and is not decoded again, while named and
        // numeric references are both turned into characters.
        assertEquals("<img src=\"q.png\">&lt;你 & 好",
                DecodeUtils.getDecodeStr("&lt;img src=&quot;q.png&quot;&gt;&amp;lt;&#20320; &amp; 好"));
    }
}
