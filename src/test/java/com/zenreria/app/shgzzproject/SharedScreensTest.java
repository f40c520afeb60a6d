/*
 * Robolectric tests of the question screen and the screens around it, reached from MainActivity:
 * marking answers, paging and collecting, notes, answer sheets, the "more" popup, EventBus
 * delivery after a page's view is rebuilt, switching course, and the daily free-use limit. Tests
 * drive taps through helpers that drain the main looper afterwards. follow() checks the class of
 * the intent an activity started and then starts it. The right option is read from the page's
 * reference-answer text, so tests do not depend on which questions the database holds. Results are
 * checked in the ErrorInfo, CollectInfo and ShenjiExam tables and in SpUtils preferences.
 */
package com.zenreria.app.shgzzproject;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenreria.app.shgzzproject.activity.CollectActivity;
import com.zenreria.app.shgzzproject.activity.FeedbackActivity;
import com.zenreria.app.shgzzproject.activity.MainActivity;
import com.zenreria.app.shgzzproject.activity.NoNoteActivity;
import com.zenreria.app.shgzzproject.activity.QuestionAnswerSheetActivity;
import com.zenreria.app.shgzzproject.activity.QuestionMakingActivity;
import com.zenreria.app.shgzzproject.activity.VipActivity;
import com.zenreria.app.shgzzproject.adapter.ExamFragmentAdapter;
import com.zenreria.app.shgzzproject.base.MyApplication;
import com.zenreria.app.shgzzproject.greendao.ShenjiExamDao;
import com.zenreria.app.shgzzproject.mode.ErrorInfo;
import com.zenreria.app.shgzzproject.mode.EventNightOrSize;
import com.zenreria.app.shgzzproject.mode.OpenShare;
import com.zenreria.app.shgzzproject.mode.OptionsInfo;
import com.zenreria.app.shgzzproject.mode.Question;
import com.zenreria.app.shgzzproject.mode.ShenjiExam;
import com.zenreria.app.shgzzproject.utils.SpUtils;
import com.zenreria.app.shgzzproject.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The practice screens reached from MainActivity: random and daily practice, notes, the answer
 * sheet, the "more" popup, the course switch and the free-use limit.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every controller made by start() is kept so tearDown can destroy it.
     * notesAddChangeShowAndDelete removes one early on purpose.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> c : controllers) c.destroy();
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // Takes the activity through create, start and resume and makes it visible, then drains
        // the looper so its posted setup has run.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(c);
        idle();
        return c.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity main() {
        // Starts the main screen with an explicit intent. The practice entries and tabs in these
        // tests are all reached from it.
        return start(MainActivity.class, new Intent(app, MainActivity.class));
    }

    /** Follows the screen {@code from} started last, checking its class. */
    private <T extends Activity> T follow(Activity from, Class<T> cls) {
        // Takes the oldest intent the activity started off the shadow's queue, so two follow()
        // calls on the same activity see two different starts.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return start(cls, next);
    }

    private QuestionMakingActivity practice(MainActivity main, int entry) {
        main.findViewById(entry).performClick();
        return follow(main, QuestionMakingActivity.class);
    }

    private static Fragment current(Activity a, int pager) {
        ViewPager vp = a.findViewById(pager);
        // Returns the fragment at the pager's current position, which is the page on screen.
        return ((ExamFragmentAdapter) vp.getAdapter()).getItem(vp.getCurrentItem());
    }

    private static View page(QuestionMakingActivity a) {
        return current(a, R.id.question_viewpager).getView();
    }

    private static Question question(QuestionMakingActivity a) {
        return (Question) current(a, R.id.question_viewpager).getArguments().getSerializable("agent");
    }

    private static TextView option(View page, int i) {
        RecyclerView options = page.findViewById(R.id.recycle_option);
        return options.getChildAt(i).findViewById(R.id.tv_check_title);
    }

    private static int answerIndex(View page) {
        // The reference answer text begins with the answer letter, so "C…" gives index 2. Only the
        // first letter is read, so on a multiple-choice page this is just one of the right
        // options.
        return ((TextView) page.findViewById(R.id.reference_answer_desc)).getText().charAt(0) - 'A';
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void assertBackground(View v, int drawable) {
        // Every getDrawable call returns a new drawable object. Drawables built from the same
        // resource share a ConstantState, so comparing those tells whether the view uses that
        // resource.
        assertSame(app.getDrawable(drawable).getConstantState(), v.getBackground().getConstantState());
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private static Dialog dialog() {
        // Returns null when no dialog has been shown, which the free-use test relies on.
        return ShadowDialog.getLatestDialog();
    }

    private static void clickIn(Dialog d, int id) {
        d.findViewById(id).performClick();
        idle();
    }

    private List<ErrorInfo> errors() {
        return MyApplication.getDaoSession().getErrorInfoDao().loadAll();
    }

    @Test
    public void randomPracticeMarksAnswersAndRecordsEachErrorOnce() {
        QuestionMakingActivity a = practice(main(), R.id.practice_random);
        assertEquals(app.getString(R.string.practice_random), text(a, R.id.question_title));
        // Random practice shows 50 questions. Tapping the right option on the first page opens the
        // analysis, marks that option green and records no error.
        assertEquals("1/50", text(a, R.id.question_num));

        View page = page(a);
        int right = answerIndex(page);
        option(page, right).performClick();
        idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.liner_mode).getVisibility());
        assertBackground(option(page, right), R.drawable.shape_question_correct);
        assertTrue(errors().isEmpty());

        click(a, R.id.next_question);
        page = page(a);
        int correct = answerIndex(page);
        // Picks the next option round, so correct = 3 gives wrong = 0. This assumes each page has
        // four options.
        int wrong = (correct + 1) % 4;
        option(page, wrong).performClick();
        idle();
        assertBackground(option(page, wrong), R.drawable.shape_question_error);
        assertBackground(option(page, correct), R.drawable.shape_question_correct);
        // A second tap after a wrong answer records nothing new. The table still holds one row,
        // carrying the first wrong letter.
        option(page, correct).performClick();
        idle();
        assertEquals(1, errors().size());
        assertEquals(question(a).getId(), errors().get(0).getId());
        assertEquals(String.valueOf((char) ('A' + wrong)), errors().get(0).getErroranswer());

        // the analysis opened before answering locks the options
        click(a, R.id.next_question);
        page = page(a);
        page.findViewById(R.id.open_analysis).performClick();
        idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.liner_mode).getVisibility());
        option(page, 0).performClick();
        assertEquals("已经查看解析无法练习此题", ShadowToast.getTextOfLatestToast());
        assertEquals(1, errors().size());
    }

    @Test
    public void nextLastAndCollect() {
        QuestionMakingActivity a = practice(main(), R.id.practice_random);
        ViewPager pager = a.findViewById(R.id.question_viewpager);
        // The previous-question button stays hidden on page 0 and appears from page 1 on.
        assertEquals(View.GONE, a.findViewById(R.id.last_question).getVisibility());
        click(a, R.id.next_question);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, a.findViewById(R.id.last_question).getVisibility());
        click(a, R.id.last_question);
        assertEquals(0, pager.getCurrentItem());

        // Collecting toggles: the first tap stores the current question in CollectInfo and the
        // second removes it.
        click(a, R.id.question_collect);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(question(a).getId(), MyApplication.getDaoSession().getCollectInfoDao().loadAll().get(0).getId());
        click(a, R.id.question_collect);
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        assertTrue(MyApplication.getDaoSession().getCollectInfoDao().loadAll().isEmpty());
    }

    @Test
    public void dailyPracticeEntryOpensTenQuestions() {
        MainActivity main = main();
        RecyclerView daily = main.findViewById(R.id.recycle_daily_list);
        // The daily list has seven rows, and the first row's start button opens a 10-question
        // practice.
        assertEquals(7, daily.getAdapter().getItemCount());
        daily.getChildAt(0).findViewById(R.id.item_daily_start).performClick();
        QuestionMakingActivity a = follow(main, QuestionMakingActivity.class);
        assertEquals(app.getString(R.string.practice_daily), text(a, R.id.question_title));
        assertEquals("1/10", text(a, R.id.question_num));
    }

    private EditText noteEdit(QuestionMakingActivity a) {
        // The add-note button opens a dialog. The EditText is taken from the latest dialog, so
        // this must run right after that tap.
        page(a).findViewById(R.id.add_note).performClick();
        return dialog().findViewById(R.id.note_edit);
    }

    private void writeNote(QuestionMakingActivity a, String note) {
        noteEdit(a).setText(note);
        clickIn(dialog(), R.id.note_save);
    }

    private List<ShenjiExam> notes() {
        // Notes are kept in the NoteStr column of the question row, so a noted question is one
        // whose NoteStr is not null.
        return MyApplication.getDaoSession().getShenjiExamDao().queryBuilder()
                .where(ShenjiExamDao.Properties.NoteStr.isNotNull()).list();
    }

    @Test
    public void notesAddChangeShowAndDelete() {
        MainActivity main = main();
        main.findViewById(R.id.practice_note).performClick();
        NoNoteActivity none = follow(main, NoNoteActivity.class);
        // With no notes saved, the note entry opens the empty screen instead of a question screen.
        assertEquals(app.getString(R.string.no_data_note), text(none, R.id.tv_no_data));

        QuestionMakingActivity a = practice(main, R.id.practice_random);
        writeNote(a, "记住");
        assertEquals("记住", ((TextView) page(a).findViewById(R.id.mine_note_desc)).getText().toString());
        // Once a note is saved, the button text changes and reopening the dialog shows the saved
        // text. Cancelling leaves the note as it was.
        assertEquals(app.getString(R.string.question_change_note), ((TextView) page(a).findViewById(R.id.add_note)).getText().toString());
        assertEquals("记住", noteEdit(a).getText().toString());
        clickIn(dialog(), R.id.note_cancel);
        writeNote(a, "改过");
        // Writing again replaces the note on the same question row instead of adding a second row.
        assertEquals("改过", notes().get(0).getNoteStr());
        click(a, R.id.next_question);
        writeNote(a, "第二条");
        click(a, R.id.next_question);
        writeNote(a, "第三条");
        assertEquals(3, notes().size());
        click(a, R.id.question_making_back);
        controllers.remove(controllers.size() - 1).destroy(); // closed, so it no longer takes notes

        QuestionMakingActivity n = practice(main, R.id.practice_note);
        assertEquals(app.getString(R.string.practice_note), text(n, R.id.question_title));
        ViewPager pager = n.findViewById(R.id.question_viewpager);
        // The three notes written above give exactly three pages in note mode.
        assertEquals(3, pager.getAdapter().getCount());
        // Deleting removes both the current note and its page, so the adapter drops from 3 to 2.
        click(n, R.id.question_delete);
        assertEquals(app.getString(R.string.delete_note_success), ShadowToast.getTextOfLatestToast());
        assertEquals(2, pager.getAdapter().getCount());
        // a page that moved up takes its new position, so its note goes to its own row
        writeNote(n, "新");
        List<ShenjiExam> left = notes();
        assertEquals(2, left.size());
        // Exactly one remaining row, the one for the question now on screen, carries "新". The
        // other keeps its earlier note.
        for (ShenjiExam e : left) assertEquals(e.getId().equals(question(n).getId()), "新".equals(e.getNoteStr()));
        click(n, R.id.question_delete);
        writeNote(n, "最后");
        assertEquals("最后", notes().get(0).getNoteStr());
        // Deleting the last note finishes the screen and starts the empty note screen.
        click(n, R.id.question_delete);
        assertTrue(notes().isEmpty());
        assertTrue(n.isFinishing());
        follow(n, NoNoteActivity.class);
    }

    @Test
    public void answerSheetCountsAndJumpsBack() {
        QuestionMakingActivity a = practice(main(), R.id.practice_random);
        View page = page(a);
        // One wrong answer on page 0 gives 0 correct, 1 wrong and 49 of 50 not done, and marks
        // that cell with the error shape.
        option(page, (answerIndex(page) + 1) % 4).performClick();
        idle();
        click(a, R.id.question_answer_sheet);
        QuestionAnswerSheetActivity sheet = follow(a, QuestionAnswerSheetActivity.class);
        assertEquals("0", text(sheet, R.id.answer_sheet_correct));
        assertEquals("1", text(sheet, R.id.answer_sheet_error));
        assertEquals("49", text(sheet, R.id.answer_sheet_not_done));
        RecyclerView grid = sheet.findViewById(R.id.recycle_answer_sheet);
        assertBackground(grid.getChildAt(0).findViewById(R.id.answer_sheet_num), R.drawable.shape_error);
        // Tapping cell 3 closes the sheet and moves the question pager to position 3.
        grid.getChildAt(3).performClick();
        idle();
        assertTrue(sheet.isFinishing());
        assertEquals(3, ((ViewPager) a.findViewById(R.id.question_viewpager)).getCurrentItem());
    }

    private static Question q(int type, String answer, Integer... options) {
        List<OptionsInfo> infos = new ArrayList<>();
        // Every built question has four options, labelled "A. x" to "D. x".
        for (int i = 0; i < 4; i++) infos.add(new OptionsInfo((char) ('A' + i) + ". x", 1, 0));
        Question q = new Question(1L, "q", "t", "[]", answer, 0, 0, null, 571, "f", "1", 0, type, "", "", "", "", infos);
        Integer[] o = q.getOptions();
        // Overwrites only the first options.length slots of the options array and leaves the rest
        // as the Question built them. With no values given, the question stays in the state the
        // list below calls not done.
        for (int i = 0; i < options.length; i++) o[i] = options[i];
        q.setOptions(o);
        return q;
    }

    private QuestionAnswerSheetActivity sheet(int type, List<Question> list) {
        Intent i = new Intent(app, QuestionAnswerSheetActivity.class).putExtra("type", type)
                .putExtra("questionList", (Serializable) list);
        return start(QuestionAnswerSheetActivity.class, i);
    }

    @Test
    public void answerSheetCountsRightWrongNotDoneForEachQuestionType() {
        List<Question> list = new ArrayList<>();
        list.add(q(1, "B", 2));             // single right
        list.add(q(1, "B", 3));             // single wrong
        list.add(q(1, "B"));                // single not done
        list.add(q(2, "A,C", 1, 0, 3));     // multiple right
        list.add(q(2, "A,C", 1, 2));        // multiple wrong
        list.add(q(2, "A,C"));              // multiple not done
        list.add(q(3, "A", 1));             // judge right
        list.add(q(3, "A", 2));             // judge wrong
        QuestionAnswerSheetActivity s = sheet(1, list);
        assertEquals("3", text(s, R.id.answer_sheet_correct));
        assertEquals("3", text(s, R.id.answer_sheet_error));
        assertEquals("2", text(s, R.id.answer_sheet_not_done));
        RecyclerView grid = s.findViewById(R.id.recycle_answer_sheet);
        // One expected cell shape per question, in list order, matching the right, wrong and
        // not-done labels above.
        int[] marks = {R.drawable.shape_correct, R.drawable.shape_error, R.drawable.shape_not_done,
                R.drawable.shape_correct, R.drawable.shape_error, R.drawable.shape_not_done,
                R.drawable.shape_correct, R.drawable.shape_error};
        for (int i = 0; i < marks.length; i++) {
            assertBackground(grid.getChildAt(i).findViewById(R.id.answer_sheet_num), marks[i]);
        }

        // the mock exam (type 3) only tells done from not done
        s = sheet(3, list);
        // Each of the six questions with options set counts as done, whether right or wrong, and
        // the correct count is hidden.
        assertEquals("6", text(s, R.id.answer_sheet_done));
        assertEquals("2", text(s, R.id.answer_sheet_not_done));
        assertEquals(View.GONE, s.findViewById(R.id.answer_sheet_correct).getVisibility());
    }

    @Test
    public void noteSavedAfterARotationStaysWhenTheQuestionIsAnswered() {
        practice(main(), R.id.practice_random);
        // recreate() destroys the activity and builds a new one from saved state, as a rotation
        // does. The controller now holds the new instance.
        QuestionMakingActivity a = (QuestionMakingActivity) controllers.get(controllers.size() - 1).recreate().get();
        Fragment shown = null; // the pager shows the restored pages
        // After recreation, the fragment manager restores the pages itself, so the page on screen
        // is looked for among its fragments, not taken from the adapter.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f.getView() != null && f.getArguments().getInt("pos") == 0) shown = f;
        shown.getView().findViewById(R.id.add_note).performClick();
        ((EditText) dialog().findViewById(R.id.note_edit)).setText("记住");
        clickIn(dialog(), R.id.note_save);
        // Answering after the note is saved must not overwrite the note: the question's database
        // row still holds "记住".
        option(shown.getView(), 0).performClick();
        idle();
        String id = ((Question) shown.getArguments().getSerializable("agent")).getId();
        assertEquals("记住", MyApplication.getDaoSession().getShenjiExamDao().queryBuilder()
                .where(ShenjiExamDao.Properties.Id.eq(id)).list().get(0).getNoteStr());
    }

    @Test
    public void morePopupSwitchesNightAndFontSizeAndOpensErrorFeedback() {
        QuestionMakingActivity a = practice(main(), R.id.practice_random);
        click(a, R.id.question_more);
        // The application shadow keeps the most recently shown PopupWindow, which is how the test
        // reaches the popup.
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.pop_night).performClick();
        idle();
        // Night mode is stored in preferences and closes the popup. The page title, the options
        // and the toolbar title all switch to the night colour.
        assertTrue(SpUtils.getNight(app));
        assertFalse(pop.isShowing());
        View page = page(a);
        int night = app.getColor(R.color.night_color);
        assertEquals(night, ((TextView) page.findViewById(R.id.question_fragment_title)).getCurrentTextColor());
        assertEquals(night, option(page, 0).getCurrentTextColor());
        assertEquals(night, ((TextView) a.findViewById(R.id.question_title)).getCurrentTextColor());

        click(a, R.id.question_more);
        pop.getContentView().findViewById(R.id.pop_size_big).performClick();
        idle();
        // The large size stores 20 in preferences. Text sizes are compared in pixels, converted
        // from 20sp, with half a pixel of tolerance.
        assertEquals(20, SpUtils.getFontSize(app));
        float px = Utils.sp2px(app, 20);
        assertEquals(px, ((TextView) page.findViewById(R.id.question_fragment_title)).getTextSize(), 0.5f);
        assertEquals(px, option(page, 0).getTextSize(), 0.5f);
        // Pages built later, three positions on, must also start at the large size.
        for (int i = 0; i < 3; i++) click(a, R.id.next_question);
        assertEquals(px, ((TextView) page(a).findViewById(R.id.question_fragment_title)).getTextSize(), 0.5f);

        click(a, R.id.question_more);
        pop.getContentView().findViewById(R.id.pop_error).performClick();
        idle();
        Intent feedback = shadowOf(a).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        // Error feedback starts the feedback screen with type 2 and the current question's id.
        assertEquals(2, feedback.getIntExtra("type", 0));
        assertEquals(question(a).getId(), feedback.getStringExtra("titleId"));
    }

    /** Takes a page's view down and builds it again, as a back stack does, posting in between. */
    private static Fragment rebuildView(Fragment f, Object event) {
        FragmentManager fm = f.getParentFragmentManager();
        // Detaching destroys the fragment's view but keeps the fragment, and attaching builds a
        // new view. The event is posted in between, while the page has no view.
        fm.beginTransaction().detach(f).commitNow();
        EventBus.getDefault().post(event);
        fm.beginTransaction().attach(f).commitNow();
        return f;
    }

    @Test
    public void pagesWithARebuiltViewTakeEventsAgain() {
        MainActivity main = main();
        Fragment tab = rebuildView(main.getSupportFragmentManager().getFragments().get(0), new OpenShare(true));
        // After the view is rebuilt, a second post must still reach the page and update the new
        // view.
        EventBus.getDefault().post(new OpenShare(true));
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.share).getVisibility());

        EventNightOrSize night = new EventNightOrSize(0, true);
        QuestionMakingActivity a = practice(main, R.id.practice_random);
        // Collects a question so that the CollectActivity started below has a page to show.
        click(a, R.id.question_collect);
        Fragment page = rebuildView(current(a, R.id.question_viewpager), night);
        EventBus.getDefault().post(night);
        assertEquals(app.getColor(R.color.night_color), ((TextView) page.getView().findViewById(R.id.question_fragment_title)).getCurrentTextColor());

        Fragment collected = rebuildView(current(start(CollectActivity.class, new Intent(app, CollectActivity.class)), R.id.collect_viewpager), night);
        EventBus.getDefault().post(night);
        assertEquals(app.getColor(R.color.night_color), ((TextView) collected.getView().findViewById(R.id.question_fragment_title)).getCurrentTextColor());
    }

    @Test
    public void courseSwitchReloadsThePracticeTab() {
        MainActivity main = main();
        click(main, R.id.switch_courses);
        clickIn(dialog(), R.id.select_brokerage);
        // Choosing the brokerage course stores level 572, relabels the switch and reloads the
        // practice tab. The sequence total and the random questions then come from level 572.
        assertEquals(572, SpUtils.getLevel(app));
        assertEquals(app.getString(R.string.brokerage_practice), text(main, R.id.switch_courses));
        long total = MyApplication.getDaoSession().getShenjiExamDao().queryBuilder()
                .where(ShenjiExamDao.Properties.Level.eq(572)).count();
        assertEquals(total + "题", text(main, R.id.practice_sequence_exercise_total));
        assertEquals(572, question(practice(main, R.id.practice_random)).getLevel());
    }

    @Test
    public void freeUseLimitOffersVipToANonVipUserPastTheQuota() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Records 30 questions already done today, keyed by the date format the test uses. The
        // first page still opens with no dialog, and the next page shows the limit dialog.
        SpUtils.saveTopicCount(app, today, 30);
        QuestionMakingActivity a = practice(main(), R.id.practice_random);
        assertNull(dialog());
        click(a, R.id.next_question);
        Dialog vip = dialog();
        assertTrue(vip.isShowing());
        assertEquals(app.getString(R.string.limit_vip), ((TextView) vip.findViewById(R.id.dialog_text)).getText().toString());
        clickIn(vip, R.id.dialog_right);
        assertFalse(vip.isShowing());
        // Without a sign-in, confirming the limit dialog opens the sign-in dialog, which is
        // dismissed here.
        assertTrue(dialog().findViewById(R.id.sign_in_phone) != null);
        dialog().dismiss();

        // still limited: the analysis stays shut, and a signed-in user is sent to VipActivity
        View page = page(a);
        page.findViewById(R.id.open_analysis).performClick();
        idle();
        assertEquals(View.GONE, page.findViewById(R.id.liner_mode).getVisibility());
        SpUtils.saveLoginState(app, true);
        // The latest dialog here is the one shown by the analysis tap. Once the user is marked as
        // signed in, confirming it starts VipActivity.
        clickIn(dialog(), R.id.dialog_right);
        assertEquals(VipActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
