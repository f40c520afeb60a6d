/*
 * Runs the user's own page. It shows the login, VIP and exam-countdown state read from SpUtils
 * preferences, and it turns taps on its rows into sign-in dialogs, confirmation dialogs, screen
 * launches, a date picker or a reset of practice counters. initView binds the views, wires the
 * error-saving switch and the refresh on sign-in dismissal, and fills the countdown once. onResume
 * refreshes the user block each time the page returns. Confirmations go through showDialog, whose
 * right button runs the Runnable passed in. onDestroy releases the dialogs and onDestroyView
 * unbinds the views.
 */
package com.zenreria.app.shgzzproject.fragments;

import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.suke.widget.SwitchButton;
import com.zenreria.app.shgzzproject.R;
import com.zenreria.app.shgzzproject.activity.FeedbackActivity;
import com.zenreria.app.shgzzproject.activity.VipActivity;
import com.zenreria.app.shgzzproject.base.BaseFragment;
import com.zenreria.app.shgzzproject.base.MyApplication;
import com.zenreria.app.shgzzproject.greendao.ShenjiExamDao;
import com.zenreria.app.shgzzproject.mode.Level;
import com.zenreria.app.shgzzproject.mode.ShenjiExam;
import com.zenreria.app.shgzzproject.utils.SpUtils;
import com.zenreria.app.shgzzproject.view.SelectDialog;
import com.zenreria.app.shgzzproject.view.SignInDialog;
import com.zenreria.app.shgzzproject.view.UniversalDialog;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 类描述：我的
 */
public class MineFragment extends BaseFragment {

    @BindView(R.id.user_head)
    CircleImageView userHead;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_desc)
    TextView userDesc;
    @BindView(R.id.vip_picture)
    ImageView vipPicture;
    @BindView(R.id.mine_vip_time)
    TextView mineVipTime;
    @BindView(R.id.liner_vip)
    LinearLayout linerVip;
    @BindView(R.id.vip_line)
    View vipLine;
    @BindView(R.id.auto_save)
    SwitchButton autoSave;
    @BindView(R.id.differ_exam_day)
    TextView differExamDay;

    private Unbinder unbinder;
    /**
     * Both dialog helpers are created with the fragment and reused for every tap; onDestroy tells
     * each one to drop its dialog.
     */
    private SelectDialog selectDialog = new SelectDialog();
    private SignInDialog signInDialog = new SignInDialog();
    /**
     * Holds only the most recently shown confirmation, so onDestroy can dismiss it.
     */
    private UniversalDialog universalDialog;
    /**
     * Shared pattern for the saved exam date: showDatePicker writes with it and setExamDay parses
     * with it, so changing it would make dates saved earlier fail to parse.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The switch starts from the saved flag and writes every toggle straight back to
        // preferences.
        autoSave.setChecked(SpUtils.getErrorStatus(getActivity()));
        autoSave.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                SpUtils.saveErrorStatus(getActivity(), isChecked);
            }
        });
        signInDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // 关闭是异步回调，页面可能已销毁
                if (userName != null) setUser();
            }
        });
        // The countdown is computed here and again after a date is picked, not in onResume.
        setExamDay();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the login and VIP text on every return to the page, which picks up preference
        // changes made while the page was hidden.
        setUser();
    }

    private void setUser() {
        boolean login = SpUtils.getLoginState(getActivity());
        userName.setText(login ? SpUtils.getUserName(getActivity()) : getString(R.string.mine_not_login));
        userDesc.setText(getString(login ? R.string.mine_user_desc : R.string.mine_login_desc));
        mineVipTime.setText(getString(SpUtils.getVip(getActivity()) ? R.string.mine_vip_on : R.string.mine_vip_off));
    }

    private void setExamDay() {
        String date = SpUtils.getExamDate(getActivity());
        if (TextUtils.isEmpty(date)) {
            differExamDay.setText(getString(R.string.mine_exam_not_set));
            return;
        }
        try {
            // Today is formatted and parsed back so that both times fall at midnight of their day,
            // which makes the difference a whole number of days apart from daylight-saving shifts.
            long diff = format.parse(date).getTime() - format.parse(format.format(Calendar.getInstance().getTime())).getTime();
            // Rounding absorbs a one-hour daylight-saving shift, and past dates clamp to 0. An
            // exam three days ahead gives 3 × 86,400,000 ms and shows 3; one that was yesterday
            // gives -1 and shows 0.
            differExamDay.setText(getString(R.string.mine_exam_day, Math.max(0, Math.round(diff / (double) TimeUnit.DAYS.toMillis(1)))));
        } catch (ParseException e) {
            // A malformed saved date only logs the error and leaves the text as it was.
            e.printStackTrace();
        }
    }

    @OnClick({R.id.rel_user, R.id.vip_picture, R.id.liner_vip, R.id.certificate_query, R.id.customer_service
            , R.id.liner_about_us, R.id.liner_switch_courses, R.id.liner_set_examination_time
            , R.id.liner_clear_problem_record, R.id.liner_help_feedback, R.id.liner_set_up, R.id.good_evaluate})
    public void onViewClicked(View view) {
        // Login state is read once per tap and decides the branch taken for the user, VIP and
        // settings rows.
        boolean login = SpUtils.getLoginState(getActivity());
        switch (view.getId()) {
            case R.id.rel_user:
                // Tapping the user row while already signed in does nothing.
                if (!login) signInDialog.setSignInDialog(getActivity(), false);
                break;
            case R.id.vip_picture:
            case R.id.liner_vip:
                // The VIP rows open VipActivity only when signed in. Otherwise the sign-in dialog
                // opens with true as its second argument, where the other calls in this class pass
                // false.
                if (login) goToActivity(VipActivity.class);
                else signInDialog.setSignInDialog(getActivity(), true);
                break;
            case R.id.liner_set_examination_time:
                showDatePicker();
                break;
            case R.id.liner_switch_courses:
                selectDialog.setSelectDialog(getActivity());
                break;
            case R.id.liner_clear_problem_record:
                showDialog(getString(R.string.mine_clear_text), getString(R.string.dialog_confirm), new Runnable() {
                    @Override
                    public void run() {
                        clearRecord();
                    }
                });
                break;
            case R.id.liner_help_feedback:
                goToFeedback();
                break;
            case R.id.certificate_query:
                showDialog(getString(R.string.mine_certificate_text), getString(R.string.dialog_confirm), null);
                break;
            case R.id.customer_service:
                showDialog(getString(R.string.mine_customer_text), getString(R.string.mine_go_feedback), new Runnable() {
                    @Override
                    public void run() {
                        goToFeedback();
                    }
                });
                break;
            case R.id.liner_about_us:
                showDialog(getString(R.string.mine_about_text), getString(R.string.dialog_confirm), null);
                break;
            case R.id.good_evaluate:
                try {
                    // Asks a store app to open this package's listing. When no app handles market:
                    // links, the launch throws and a toast is shown instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
                } catch (ActivityNotFoundException e) {
                    showtoast(getString(R.string.mine_no_market));
                }
                break;
            case R.id.liner_set_up:
                // Signed out, the settings row offers sign-in; signed in, it asks to sign out.
                if (!login) {
                    signInDialog.setSignInDialog(getActivity(), false);
                    break;
                }
                showDialog(getString(R.string.mine_logout_text), getString(R.string.dialog_confirm), new Runnable() {
                    @Override
                    public void run() {
                        // Signing out clears the flag and the saved name, then setUser redraws the
                        // header at once, because onResume does not run while a dialog closes.
                        SpUtils.saveLoginState(getActivity(), false);
                        SpUtils.saveUserName(getActivity(), "");
                        setUser();
                    }
                });
                break;
        }
    }

    /**
     * 左键取消，右键 right 执行 onRight（为 null 时只关闭）
     */
    private void showDialog(String text, String right, final Runnable onRight) {
        // The cancel label is fixed; only the message and the right button's label vary per
        // caller.
        universalDialog = new UniversalDialog(getActivity(), text, getString(R.string.dialog_cancel), right);
        universalDialog.setDialogListener(new UniversalDialog.OnDialogListener() {
            @Override
            public void onLeft() {
            }

            @Override
            public void onRight() {
                if (onRight != null) onRight.run();
            }
        });
        universalDialog.show();
    }

    private void goToFeedback() {
        Bundle bundle = new Bundle();
        // Both the feedback row and the customer-service dialog launch FeedbackActivity with the
        // same type extra of 1.
        bundle.putInt("type", 1);
        goToActivity(FeedbackActivity.class, bundle);
    }

    private void showDatePicker() {
        // The picker opens on the saved exam date, or on today when no date is saved or the saved
        // date fails to parse.
        final Calendar calendar = Calendar.getInstance();
        try {
            String date = SpUtils.getExamDate(getActivity());
            if (!TextUtils.isEmpty(date)) calendar.setTime(format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Month is zero-based in both DatePickerDialog and Calendar, so it passes through
                // unchanged; the date-only format drops the time of day left in calendar.
                calendar.set(year, month, dayOfMonth);
                SpUtils.saveExamDate(getActivity(), format.format(calendar.getTime()));
                setExamDay();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * 清空本科目的做题次数，再发 Level 让练习页重新统计
     */
    private void clearRecord() {
        int level = SpUtils.getLevel(getActivity());
        ShenjiExamDao shenjiExamDao = MyApplication.getDaoSession().getShenjiExamDao();
        // Selects every question of the level from SpUtils.getLevel. An empty result still runs
        // the update, posts the event and shows the toast.
        List<ShenjiExam> shenjiExams = shenjiExamDao.queryBuilder().where(ShenjiExamDao.Properties.Level.eq(level)).list();
        for (ShenjiExam shenjiExam : shenjiExams) {
            shenjiExam.setPractice_times(0);
            shenjiExam.setError_count(0);
            shenjiExam.setCorrect_count(0);
        }
        // Writes all the reset rows in one transaction.
        shenjiExamDao.updateInTx(shenjiExams);
        EventBus.getDefault().post(new Level(level));
        showtoast(getString(R.string.mine_clear_success));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each helper drops its dialog and the open confirmation is dismissed, so no dialog
        // outlives the fragment.
        selectDialog.setDialogNull();
        signInDialog.setDialogNull();
        if (universalDialog != null) {
            universalDialog.dismiss();
            universalDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the ButterKnife.bind from initView, once for each view the fragment creates.
        unbinder.unbind();
    }
}
