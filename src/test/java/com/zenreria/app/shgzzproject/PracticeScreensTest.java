/*
 * Robolectric tests that walk the practice tab from MainActivity into its list, exam, report and
 * collection screens, checking both the views and the greenDAO tables behind them. Each test taps
 * an entry on a fresh main screen, checks which class the started intent targets, and then starts
 * that class with the same intent, since Robolectric does not start it by itself. Every activity
 * goes through start(), so tearDown can destroy them all, and the main looper is drained after
 * each start and click so posted work and dialogs exist before the asserts. Expected counts come
 * from ShenjiExamDao, filtered by the level stored in SpUtils.
 */
package com.zenreria.app.shgzzproject;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenreria.app.shgzzproject.activity.CollectActivity;
import com.zenreria.app.shgzzproject.activity.CollectAnswerSheetActivity;
import com.zenreria.app.shgzzproject.activity.CollectListActivity;
import com.zenreria.app.shgzzproject.activity.DenseVolumeActivity;
import com.zenreria.app.shgzzproject.activity.ErrorListActivity;
import com.zenreria.app.shgzzproject.activity.ExamResultsActivity;
import com.zenreria.app.shgzzproject.activity.MainActivity;
import com.zenreria.app.shgzzproject.activity.MockExaminationActivity;
import com.zenreria.app.shgzzproject.activity.QuestionMakingActivity;
import com.zenreria.app.shgzzproject.activity.ReportCardActivity;
import com.zenreria.app.shgzzproject.activity.SequenceExerciseActivity;
import com.zenreria.app.shgzzproject.activity.SpecialActivity;
import com.zenreria.app.shgzzproject.adapter.ExamFragmentAdapter;
import com.zenreria.app.shgzzproject.base.MyApplication;
import com.zenreria.app.shgzzproject.greendao.ErrorInfoDao;
import com.zenreria.app.shgzzproject.greendao.ShenjiExamDao;
import com.zenreria.app.shgzzproject.mode.CollectInfo;
import com.zenreria.app.shgzzproject.mode.ErrorInfo;
import com.zenreria.app.shgzzproject.mode.Question;
import com.zenreria.app.shgzzproject.mode.ShenjiExam;
import com.zenreria.app.shgzzproject.utils.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens the practice tab opens: sequence, special and paper lists, the mock exam with its
 * result and report card, the error list and the collected questions.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The level is read once, when the test instance is built, so every query in a test uses the
     * same level as the screens do.
     */
    private final int level = SpUtils.getLevel(app);
    /**
     * Every controller made by start() is kept here so that tearDown can close it, including those
     * started only to read a value.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> c : controllers) c.destroy();
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views and adapters exist when it is returned.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(c);
        // Drains work that the activity posted while it started, such as adapter updates or a
        // resume dialog, before the caller reads any view.
        idle();
        return c.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View v) {
        v.performClick();
        idle();
    }

    private static Intent next(Activity a) {
        // The shadow keeps a queue of started intents, and this call takes the oldest one off it,
        // or null if nothing was started. A second call therefore does not return the same intent
        // again.
        return shadowOf(a).getNextStartedActivity();
    }

    /** Taps a practice-tab entry of the started app and returns the screen it opens. */
    private <T extends Activity> T entry(int id, Class<T> cls) {
        // Each call starts its own MainActivity, so a tab reflects the database as it is at that
        // moment, for example the best score after an exam.
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(id));
        Intent intent = next(main);
        // Fails the test early if the entry opens the wrong screen, rather than starting an
        // unexpected class.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    private static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        // A RecyclerView that is never measured and laid out has no child views, so getChildAt
        // would return null. The fixed 1080 by 4000 pixel size lays out as many rows as that
        // height holds.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static RecyclerView rows(Activity a) {
        return list(a.getWindow().getDecorView(), R.id.recycle_error_list);
    }

    /** Opens row pos of a list screen built on item_error_list and returns the started intent. */
    private static Intent openRow(Activity a, int pos) {
        click(rows(a).getChildAt(pos).findViewById(R.id.error_liner));
        return next(a);
    }

    /** Taps the option letters of answer (e.g. "A,C") on a question page. */
    private static void answer(Fragment page, String answer) {
        for (String letter : answer.split(",")) {
            // Turns each letter into an option row index, so "A,C" taps rows 0 and 2. The list is
            // laid out again before each tap, because a tap may rebind the rows.
            click(list(page.getView(), R.id.recycle_option).getChildAt(letter.charAt(0) - 'A').findViewById(R.id.tv_check_title));
        }
    }

    private static ViewPager pager(Activity a, int id) {
        return a.findViewById(id);
    }

    private static Fragment page(ViewPager vp, int pos) {
        // Takes the page straight from the adapter, so a test can reach any position without first
        // moving the pager there.
        return ((ExamFragmentAdapter) vp.getAdapter()).getItem(pos);
    }

    private static void confirmDialog(String expected) {
        // Reads the most recently shown dialog, checks its message and presses its right-hand
        // button, which the tests use to confirm.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(expected, text(dialog, R.id.dialog_text));
        click(dialog.findViewById(R.id.dialog_right));
    }

    private List<ShenjiExam> questions() {
        // These are all the questions of the current level, in query order. Tests use this order
        // to pick particular questions by index.
        return MyApplication.getDaoSession().getShenjiExamDao().queryBuilder()
                .where(ShenjiExamDao.Properties.Level.eq(level)).list();
    }

    @Test
    public void sequenceListsPagesOf50AndOpensThePage() {
        SequenceExerciseActivity a = entry(R.id.practice_sequence_exercise, SequenceExerciseActivity.class);
        int n = questions().size();
        RecyclerView rv = rows(a);
        // The sequence list has one row per 50 questions, rounded up, so 120 questions give (120 +
        // 49) / 50 = 3 rows.
        assertEquals((n + 49) / 50, rv.getAdapter().getItemCount());
        assertEquals("顺序练习 II", text(rv.getChildAt(1), R.id.error_time));
        Intent intent = openRow(a, 1);
        assertEquals(2, intent.getIntExtra("type", 0));
        assertEquals(1, intent.getIntExtra("index", 0));
        QuestionMakingActivity q = start(QuestionMakingActivity.class, intent);
        // The second page holds questions 51 to 100. For example, n = 120 shows "1/50" and n = 70
        // shows "1/20".
        assertEquals("1/" + Math.min(50, n - 50), text(q, R.id.question_num));
    }

    @Test
    public void specialOffersSingleMultipleJudge() {
        SpecialActivity a = entry(R.id.practice_special, SpecialActivity.class);
        RecyclerView rv = rows(a);
        // The special screen has exactly three rows: single choice, multiple choice and true/false
        // (判断题). Row 2 opens type 7 with topicType 3.
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("判断题", text(rv.getChildAt(2), R.id.error_time));
        Intent intent = openRow(a, 2);
        assertEquals(7, intent.getIntExtra("type", 0));
        assertEquals(3, intent.getIntExtra("topicType", 0));
        QuestionMakingActivity q = start(QuestionMakingActivity.class, intent);
        long judges = MyApplication.getDaoSession().getShenjiExamDao().queryBuilder()
                .where(ShenjiExamDao.Properties.Level.eq(level), ShenjiExamDao.Properties.Type.eq(3)).count();
        assertEquals("1/" + judges, text(q, R.id.question_num));
    }

    @Test
    public void denseVolumeRowPerPaperAndPaperResumesWhereLeft() {
        List<String> nums = new ArrayList<>();
        // Collects the distinct paper numbers in first-seen order. The screen is expected to show
        // one row per paper, with row 0 for the first paper.
        for (ShenjiExam e : questions()) if (!nums.contains(e.getNum())) nums.add(e.getNum());
        DenseVolumeActivity a = entry(R.id.practice_dense_volume, DenseVolumeActivity.class);
        assertEquals(nums.size(), rows(a).getAdapter().getItemCount());
        Intent intent = openRow(a, 0);
        assertEquals(5, intent.getIntExtra("type", 0));
        assertEquals(nums.get(0), intent.getStringExtra("num"));

        QuestionMakingActivity q = start(QuestionMakingActivity.class, intent);
        // Two taps on next leave the pager at index 2. Backing out then finishes the screen, and
        // reopening the same paper offers to resume at question 2 + 1 = 3.
        click(q.findViewById(R.id.next_question));
        click(q.findViewById(R.id.next_question));
        click(q.findViewById(R.id.question_making_back));
        assertTrue(q.isFinishing());
        QuestionMakingActivity again = start(QuestionMakingActivity.class, intent);
        confirmDialog("您上次做到3题,是否继续做题？");
        assertEquals(2, pager(again, R.id.question_viewpager).getCurrentItem());
    }

    @Test
    public void mockExamScoresSingleOneMultipleTwoAndFeedsBestScoreAndReportCard() {
        // Before any exam is taken, the report card shows its empty view.
        ReportCardActivity empty = entry(R.id.practice_school_report, ReportCardActivity.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.no_data).getVisibility());

        MockExaminationActivity mock = entry(R.id.practice_mock_examination, MockExaminationActivity.class);
        click(mock.findViewById(R.id.mock_start));
        Intent exam = next(mock);
        assertEquals(3, exam.getIntExtra("type", 0));
        QuestionMakingActivity q = start(QuestionMakingActivity.class, exam);
        ViewPager vp = pager(q, R.id.question_viewpager);
        int total = vp.getAdapter().getCount();
        // Page 0 is answered correctly. Page 1 gets one letter that differs from its answer, so
        // that question counts as wrong.
        Question single = (Question) page(vp, 0).getArguments().getSerializable("agent");
        answer(page(vp, 0), single.getAnswer());
        Question other = (Question) page(vp, 1).getArguments().getSerializable("agent");
        answer(page(vp, 1), other.getAnswer().equals("A") ? "B" : "A");
        // Jumps to the last page, which must be a multiple-choice question, and drains the looper
        // so that page is set up before it is read.
        vp.setCurrentItem(total - 1);
        idle();
        Question multiple = (Question) page(vp, total - 1).getArguments().getSerializable("agent");
        assertEquals(2, multiple.getType());
        answer(page(vp, total - 1), multiple.getAnswer());
        click(q.findViewById(R.id.question_submit));
        // Three questions are answered, so the submit dialog reports the other total − 3 as not
        // done.
        confirmDialog("您还有" + (total - 3) + "道题未做，是否确定交卷");

        ExamResultsActivity result = start(ExamResultsActivity.class, next(q));
        // The expected score of 3 is one point for the correct single choice plus two for the
        // correct multiple choice; the wrong answer scores nothing. The test never moves the clock
        // forward, so the time used reads as zero.
        assertEquals("3分", text(result, R.id.exam_score));
        assertEquals("答对 2题", text(result, R.id.exam_right));
        assertEquals("答错 1题", text(result, R.id.exam_wrong));
        assertEquals("未做 " + (total - 3) + "题", text(result, R.id.exam_not_done));
        assertEquals("用时 00:00:00", text(result, R.id.exam_time));

        // A new main screen reads the saved exam, so its best score and the report card's single
        // row both show 3.
        MainActivity main = start(MainActivity.class, null);
        assertEquals("3", text(main, R.id.practice_highest_score_num));
        ReportCardActivity report = entry(R.id.practice_school_report, ReportCardActivity.class);
        RecyclerView rows = rows(report);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("3分", text(rows.getChildAt(0), R.id.report_grade));
    }

    private ErrorInfo error(long key, int level, String date) {
        ErrorInfo e = new ErrorInfo();
        e.setAgent_id(key);
        // Uses key both as agent_id and as an index into questions(), so error(3, …) refers to the
        // fourth question of the level.
        e.setId(questions().get((int) key).getId());
        e.setLevel(level);
        e.setDate(date);
        return e;
    }

    @Test
    public void errorListCountsPerDayNewestFirstAndClears() {
        ErrorInfoDao dao = MyApplication.getDaoSession().getErrorInfoDao();
        // Two errors fall on 03-02 and one on 03-05, and the fourth belongs to another level. The
        // screen must show two days, newest first, with counts 1 and 2, and must leave out the
        // other level.
        dao.insertInTx(error(1, level, "2024-03-02 09:10"), error(2, level, "2024-03-05 20:00"),
                error(3, level, "2024-03-02 21:30"), error(4, level + 1, "2024-03-09 08:00"));
        ErrorListActivity a = entry(R.id.practice_error, ErrorListActivity.class);
        RecyclerView rv = rows(a);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("2024-03-05", text(rv.getChildAt(0), R.id.error_time));
        assertEquals("1题", text(rv.getChildAt(0), R.id.error_total));
        assertEquals("2024-03-02", text(rv.getChildAt(1), R.id.error_time));
        assertEquals("2题", text(rv.getChildAt(1), R.id.error_total));
        // Row 1 is the 03-02 day, so its pages must be exactly questions 1 and 3, in either order.
        QuestionMakingActivity day = start(QuestionMakingActivity.class, openRow(a, 1));
        assertEquals("我的错题", text(day, R.id.question_title));
        ViewPager vp = pager(day, R.id.question_viewpager);
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < vp.getAdapter().getCount(); i++) {
            shown.add(((Question) page(vp, i).getArguments().getSerializable("agent")).getId());
        }
        assertEquals(new HashSet<>(Arrays.asList(questions().get(1).getId(), questions().get(3).getId())), shown);

        click(a.findViewById(R.id.edit));
        // Clearing removes only the current level's errors. The row stored for level + 1 stays, so
        // one row is left in the table.
        confirmDialog("是否清空本科目的全部错题？");
        assertEquals(View.VISIBLE, a.findViewById(R.id.no_data).getVisibility());
        assertEquals("暂无错题", text(a, R.id.tv_no_data));
        assertEquals(1, dao.loadAll().size());
    }

    @Test
    public void collectPagesAnswerAndAnswerSheetCountsAndJumps() {
        // Collects the first 55 questions of the level. subList throws if the level has fewer than
        // 55 questions.
        List<ShenjiExam> exams = questions().subList(0, 55);
        for (ShenjiExam e : exams) {
            MyApplication.getDaoSession().getCollectInfoDao().insert(new CollectInfo(e.getId(), e.getTitle(),
                    e.getSelection(), e.getAnswer(), 0, 0, null, level, e.getFenxi(), e.getNum(), 0, e.getType(),
                    null, null, null, null, null, "2024-03-02 09:10"));
        }
        CollectListActivity pages = entry(R.id.practice_collect, CollectListActivity.class);
        // Row 1 of the collection pages opens questions 51 to 55: five pages, the first of which
        // is exams.get(50).
        Intent second = openRow(pages, 1);
        assertEquals(1, second.getIntExtra("index", 0));
        CollectActivity a = start(CollectActivity.class, second);
        ViewPager vp = pager(a, R.id.collect_viewpager);
        assertEquals(5, vp.getAdapter().getCount());
        Fragment first = page(vp, 0);
        CollectInfo info = (CollectInfo) first.getArguments().getSerializable("collectInfo");
        assertEquals(exams.get(50).getId(), info.getId());
        answer(first, info.getAnswer());

        click(a.findViewById(R.id.collect_answer_sheet));
        CollectAnswerSheetActivity sheet = start(CollectAnswerSheetActivity.class, next(a));
        // One page was answered correctly and none wrongly, so 4 of the 5 remain not done.
        assertEquals("4", text(sheet, R.id.answer_sheet_not_done));
        assertEquals("1", text(sheet, R.id.answer_sheet_correct));
        assertEquals("0", text(sheet, R.id.answer_sheet_error));
        // Tapping cell 3 of the sheet must move the collection pager to item 3.
        click(list(sheet.getWindow().getDecorView(), R.id.recycle_answer_sheet).getChildAt(3));
        assertEquals(3, vp.getCurrentItem());
    }
}
