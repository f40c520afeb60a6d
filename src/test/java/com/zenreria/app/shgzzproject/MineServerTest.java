/*
 * Exercises the mine tab, sign-in, error feedback, VIP purchase, share switch, exam date, course
 * switch and wrong-answer saving end to end. Each test starts a loopback HTTP server on a free
 * port and points OkHttpClientManager.baseUrl at it; the server logs each request as path plus
 * decoded body and replies from the answers map, with {"code":0} by default. Replies come back on
 * network threads and reach the app through the main looper, so tests poll with waitUntil, which
 * sleeps and idles the looper until a condition holds.
 */
package com.zenreria.app.shgzzproject;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;
import com.sun.net.httpserver.HttpServer;
import com.zenreria.app.shgzzproject.activity.FeedbackActivity;
import com.zenreria.app.shgzzproject.activity.MainActivity;
import com.zenreria.app.shgzzproject.activity.QuestionMakingActivity;
import com.zenreria.app.shgzzproject.activity.VipActivity;
import com.zenreria.app.shgzzproject.base.MyApplication;
import com.zenreria.app.shgzzproject.greendao.ShenjiExamDao;
import com.zenreria.app.shgzzproject.http.OkHttpClientManager;
import com.zenreria.app.shgzzproject.mode.ErrorFeedback;
import com.zenreria.app.shgzzproject.mode.Question;
import com.zenreria.app.shgzzproject.mode.ShenjiExam;
import com.zenreria.app.shgzzproject.mode.WxPaySuccess;
import com.zenreria.app.shgzzproject.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine tab, sign-in, feedback, VIP and the share switch, against a loopback server of the
 * test's own that records what the app sends and answers like the stand-in in stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
public class MineServerTest {

    private HttpServer server;
    /**
     * Written by server handler threads while the test thread reads it, hence a copy-on-write
     * list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Reply body per request path; tests put their entries before starting the app so that its
     * first request already sees them.
     */
    private final Map<String, String> answers = new HashMap<>();
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        // The default reply for the share check keeps the share row hidden unless a test overrides
        // it.
        answers.put("/share", "{\"code\":0,\"share\":false}");
        // Port 0 lets the system choose a free port, which is read back below through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            // Only the first body line is read, which holds the whole form-encoded body; it is
            // URL-decoded so tests can match plain text such as "content=答案有误".
            String body = new BufferedReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).readLine();
            requests.add(path + " " + (body == null ? "" : URLDecoder.decode(body, "UTF-8")));
            // Unknown paths get a bare success code; the length is the byte count, so multi-byte
            // text is sized correctly.
            byte[] out = answers.getOrDefault(path, "{\"code\":0}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        OkHttpClientManager.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void tearDown() {
        if (main != null) main.destroy();
        server.stop(0);
        // Cleared so that the address of this stopped server is not left for later tests.
        OkHttpClientManager.baseUrl = null;
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about 5 seconds, idling the main looper each round
     * so posted callbacks run; the final assert fails if the condition never held.
     */
    private static void waitUntil(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    private MainActivity startMain(boolean mineTab) {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // The click comes before idling, so one idle settles both the start-up work and the tab
        // switch.
        if (mineTab) main.get().findViewById(R.id.tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.get();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Taps the right button of the most recent two-button dialog, then runs the work it posted.
     */
    private static void clickRight() {
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signInShowsNameOpensVipAndSignOutClearsIt() throws Exception {
        // A login reply with a zero code and a name, which the mine tab then shows.
        answers.put("/login", "{\"code\":0,\"name\":\"13800000000\"}");
        MainActivity activity = startMain(true);
        assertEquals("未登录", text(activity, R.id.user_name));

        // While signed out, the VIP row opens the sign-in dialog, which after success also starts
        // VipActivity, as asserted below.
        activity.findViewById(R.id.liner_vip).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.sign_in_phone)).setText("13800000000");
        dialog.findViewById(R.id.sign_in_submit).performClick();
        waitUntil(() -> "13800000000".equals(text(activity, R.id.user_name)));
        assertTrue(requests.stream().anyMatch(r -> r.startsWith("/login ") && r.contains("phone=13800000000")));
        assertTrue(SpUtils.getLoginState(activity));
        assertEquals(VipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The setup row leads to a two-button dialog whose right button signs out, clearing both
        // the name and the login flag.
        activity.findViewById(R.id.liner_set_up).performClick();
        clickRight();
        assertEquals("未登录", text(activity, R.id.user_name));
        assertFalse(SpUtils.getLoginState(activity));
    }

    @Test
    public void errorFeedbackFromQuestionArrivesWithTypeIdAndTextAndEmptyTextIsRefused() throws Exception {
        ActivityController<QuestionMakingActivity> question = Robolectric.buildActivity(QuestionMakingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuestionMakingActivity.class).putExtra("type", 1)).setup();
        // Posting ErrorFeedback while the question screen is alive makes it start FeedbackActivity
        // with the current question's titleId.
        EventBus.getDefault().post(new ErrorFeedback(true));
        Intent intent = shadowOf(question.get()).getNextStartedActivity();
        question.destroy();
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
        String titleId = intent.getStringExtra("titleId");
        assertFalse(titleId.isEmpty());

        ActivityController<FeedbackActivity> controller = Robolectric.buildActivity(FeedbackActivity.class, intent).setup();
        FeedbackActivity feedback = controller.get();
        // Submitting empty text only shows a toast; the single request counted later proves that
        // nothing was sent at this point.
        feedback.findViewById(R.id.feedback_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("答案有误");
        feedback.findViewById(R.id.feedback_submit).performClick();
        // The activity finishes once the server has answered the feedback post.
        waitUntil(feedback::isFinishing);
        assertEquals(1, requests.size());
        String sent = requests.get(0);
        assertTrue(sent, sent.startsWith("/feedback ") && sent.contains("type=2") && sent.contains("titleId=" + titleId)
                && sent.contains("content=答案有误"));
        controller.destroy();
    }

    @Test
    public void buyingVipEndsUnpaidAndOnlyAPaidAnswerTurnsVipOn() throws Exception {
        // Pay replies with paid false, so the purchase flow must end without turning VIP on.
        answers.put("/pay", "{\"code\":0,\"paid\":false}");
        ActivityController<VipActivity> controller = Robolectric.buildActivity(VipActivity.class).setup();
        VipActivity vip = controller.get();
        vip.findViewById(R.id.vip_buy).performClick();
        waitUntil(() -> "支付未完成，会员未开通".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(requests.get(0).startsWith("/pay "));
        assertFalse(SpUtils.getVip(vip));
        assertEquals("会员未开通", text(vip, R.id.vip_state));

        // The payment-success event is checked right after posting without idling, so the VIP
        // screen handles it synchronously on the posting thread.
        EventBus.getDefault().post(new WxPaySuccess(true));
        assertTrue(SpUtils.getVip(vip));
        assertEquals("会员已开通", text(vip, R.id.vip_state));
        controller.destroy();
    }

    @Test
    public void shareRowFollowsTheServerSwitch() throws Exception {
        answers.put("/share", "{\"code\":0,\"share\":true}");
        MainActivity activity = startMain(false);
        // Start-up asks /share; a true reply makes the share row visible and is stored in
        // settings.
        waitUntil(() -> activity.findViewById(R.id.share).getVisibility() == View.VISIBLE);
        assertTrue(SpUtils.getIsOpenShare(activity));
    }

    @Test
    public void examDatePickedShowsDaysLeft() {
        MainActivity activity = startMain(true);
        activity.findViewById(R.id.liner_set_examination_time).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Picks a date ten days from today, so the expected count of days left is 10.
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DATE, 10);
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("距考试还有10天", text(activity, R.id.differ_exam_day));
    }

    @Test
    public void courseSwitchAndClearRecordChangeThePracticeTab() {
        ShenjiExamDao dao = MyApplication.getDaoSession().getShenjiExamDao();
        // Marks three level-572 rows as practised while the starting level still shows 0 done; a
        // practice count of 2 still counts each row once.
        List<ShenjiExam> rows = dao.queryBuilder().where(ShenjiExamDao.Properties.Level.eq(572)).limit(3).list();
        for (ShenjiExam row : rows) row.setPractice_times(2);
        dao.updateInTx(rows);
        MainActivity activity = startMain(true);
        assertEquals("0", text(activity, R.id.practice_done));

        activity.findViewById(R.id.liner_switch_courses).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.select_brokerage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(572, SpUtils.getLevel(activity));
        assertEquals("证券市场基本法律法规", text(activity, R.id.switch_courses));
        assertEquals("3", text(activity, R.id.practice_done));

        // Clearing the record and confirming with the right button resets the count to 0.
        activity.findViewById(R.id.liner_clear_problem_record).performClick();
        clickRight();
        assertEquals("0", text(activity, R.id.practice_done));
    }

    @Test
    public void autoSaveSwitchDecidesWhetherAWrongAnswerIsRecorded() {
        startMain(true);
        // Saving wrong answers starts enabled; toggle(false) flips the switch without animation.
        SwitchButton autoSave = main.get().findViewById(R.id.auto_save);
        assertTrue(autoSave.isChecked());
        autoSave.toggle(false);
        assertFalse(SpUtils.getErrorStatus(main.get()));

        ActivityController<QuestionMakingActivity> question = Robolectric.buildActivity(QuestionMakingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuestionMakingActivity.class).putExtra("type", 1)).setup();
        // With saving off, a wrong answer on page 0 leaves the error table empty; after turning it
        // back on, a wrong answer on page 1 adds one row.
        answerWrong(question.get(), 0);
        assertEquals(0, MyApplication.getDaoSession().getErrorInfoDao().count());

        autoSave.toggle(false);
        answerWrong(question.get(), 1);
        assertEquals(1, MyApplication.getDaoSession().getErrorInfoDao().count());
        question.destroy();
    }

    /** Taps a wrong option of the single-choice question on page pos. */
    private static void answerWrong(QuestionMakingActivity activity, int pos) {
        // Only the fragment whose pos argument matches is used; its question comes from the agent
        // argument.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page.getArguments().getInt("pos") != pos) continue;
            Question q = (Question) page.getArguments().getSerializable("agent");
            RecyclerView options = page.getView().findViewById(R.id.recycle_option);
            // The RecyclerView is measured and laid out by hand so that its option rows exist as
            // children before one is clicked.
            options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            options.layout(0, 0, 1080, 1920);
            // Picks the second option when the answer is A and the first otherwise, which is
            // always a wrong one for a single-letter answer.
            options.getChildAt(q.getAnswer().equals("A") ? 1 : 0).findViewById(R.id.tv_check_title).performClick();
        }
    }
}
