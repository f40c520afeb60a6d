/*
 * Shows the practice home screen for the course level currently stored in SpUtils. It displays the
 * question total, how many questions were practiced, the best exam grade, the number of distinct
 * study days, and seven daily-practice entries that open the question screen. The counts come from
 * greenDAO queries filtered by that level. They are recomputed in onResume and whenever a Level
 * event arrives over EventBus, while the stored preference or an OpenShare event toggles the share
 * block. View binding must precede initView, which fetches the DAOs and builds the adapter before
 * initData fills it.
 */
package com.zenreria.app.shgzzproject.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenreria.app.shgzzproject.R;
import com.zenreria.app.shgzzproject.activity.CollectListActivity;
import com.zenreria.app.shgzzproject.activity.DenseVolumeActivity;
import com.zenreria.app.shgzzproject.activity.ErrorListActivity;
import com.zenreria.app.shgzzproject.activity.MockExaminationActivity;
import com.zenreria.app.shgzzproject.activity.NoNoteActivity;
import com.zenreria.app.shgzzproject.activity.QuestionMakingActivity;
import com.zenreria.app.shgzzproject.activity.ReportCardActivity;
import com.zenreria.app.shgzzproject.activity.SequenceExerciseActivity;
import com.zenreria.app.shgzzproject.activity.SpecialActivity;
import com.zenreria.app.shgzzproject.activity.VipActivity;
import com.zenreria.app.shgzzproject.adapter.CommonAdapter;
import com.zenreria.app.shgzzproject.adapter.CommonViewHolder;
import com.zenreria.app.shgzzproject.base.BaseFragment;
import com.zenreria.app.shgzzproject.base.MyApplication;
import com.zenreria.app.shgzzproject.greendao.ExamInfoDao;
import com.zenreria.app.shgzzproject.greendao.ShenjiExamDao;
import com.zenreria.app.shgzzproject.greendao.StudyDayDao;
import com.zenreria.app.shgzzproject.mode.DailyPractice;
import com.zenreria.app.shgzzproject.mode.ExamInfo;
import com.zenreria.app.shgzzproject.mode.Level;
import com.zenreria.app.shgzzproject.mode.OpenShare;
import com.zenreria.app.shgzzproject.mode.ShenjiExam;
import com.zenreria.app.shgzzproject.mode.StudyDay;
import com.zenreria.app.shgzzproject.utils.SpUtils;
import com.zenreria.app.shgzzproject.view.SelectDialog;
import com.zenreria.app.shgzzproject.view.SignInDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：我做题的
 */
public class PracticeFragment extends BaseFragment {

    @BindView(R.id.practice_sequence_exercise_total)
    TextView practiceSequenceExerciseTotal;
    @BindView(R.id.practice_done)
    TextView practiceDone;
    @BindView(R.id.practice_highest_score_num)
    TextView practiceHighestScoreNum;
    @BindView(R.id.practice_study_date)
    TextView practiceStudyDate;

    @BindView(R.id.practice_daily)
    TextView practiceDaily;

    @BindView(R.id.switch_courses)
    TextView switchCourses;
    @BindView(R.id.recycle_daily_list)
    RecyclerView recycleDailyList;
    @BindView(R.id.rel_practice_daily)
    RelativeLayout relPracticeDaily;

    @BindView(R.id.share)
    LinearLayout share;

    /**
     * Returned by ButterKnife.bind; onDestroyView uses it to null the bound views.
     */
    private Unbinder unbinder;

    /**
     * The dialog helpers are created once with the fragment, not per view, and are released only
     * in onDestroy.
     */
    private SelectDialog selectDialog = new SelectDialog();
    private SignInDialog signInDialog = new SignInDialog();
    /**
     * Last level read from SpUtils. setText and setHighestScore overwrite it on every refresh.
     */
    private int level;
    private ShenjiExamDao shenjiExamDao;
    private ExamInfoDao examInfoDao;
    private StudyDayDao studyDayDao;


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_practice, container, false);
        // Binding must come before initView below, which reads switchCourses and the other bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        // Registration pairs with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        // initView must run before initData: it fetches the DAOs and creates dailyAdapter, which
        // initData notifies.
        initView();
        initData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts are recomputed on every resume, so practice done in the launched activities shows
        // when the user returns.
        setText();
        setHighestScore();
        if (SpUtils.getIsOpenShare(getActivity())) {
            share.setVisibility(View.VISIBLE);
        } else {
            share.setVisibility(View.GONE);
        }
    }

    /**
     * This is the backing list shared with dailyAdapter. initData clears and refills it in place,
     * so the adapter keeps seeing the same list object.
     */
    private CommonAdapter dailyAdapter;

    private List<DailyPractice> dailyPractices = new ArrayList<>();


    private void initView() {
        // The DAOs are fetched first because setText, setHighestScore and both study-day methods
        // query them.
        shenjiExamDao = MyApplication.getDaoSession().getShenjiExamDao();
        studyDayDao = MyApplication.getDaoSession().getStudyDayDao();
        examInfoDao = MyApplication.getDaoSession().getExamInfoDao();

        // Only the level values 571 and 572 change the course label; any other value leaves the
        // layout's text as it is.
        if (SpUtils.getLevel(getActivity()) == 571) {
            switchCourses.setText(getString(R.string.basic_knowledge));
        } else if (SpUtils.getLevel(getActivity()) == 572) {
            switchCourses.setText(getString(R.string.brokerage_practice));
        }
        setText();
        setHighestScore();
        initAdapter();
        // saveStudyDay runs before setStudyDay, so today is already counted. Each view creation
        // inserts another row, and duplicates are collapsed only when counting.
        saveStudyDay();
        setStudyDay();
    }

    @OnClick({R.id.switch_courses, R.id.practice_vip, R.id.practice_random, R.id.practice_special
            , R.id.practice_sequence_exercise, R.id.practice_collect, R.id.practice_error, R.id.practice_mock_examination
            , R.id.practice_dense_volume, R.id.practice_school_report, R.id.practice_note})
    void onViewClicked(View view) {
        // One handler serves every listed button and dispatches on the clicked view's id; an id
        // with no case does nothing.
        switch (view.getId()) {
            case R.id.switch_courses:
                selectDialog.setSelectDialog(getActivity());
                break;
            case R.id.practice_random:
                Bundle bundle = new Bundle();
                // QuestionMakingActivity receives type 1 from this button, type 4 from a daily
                // entry and type 6 from the notes path.
                bundle.putInt("type", 1);
                goToActivity(QuestionMakingActivity.class, bundle);
                break;
            case R.id.practice_special:
                goToActivity(SpecialActivity.class);
                break;
            case R.id.practice_sequence_exercise:
                goToActivity(SequenceExerciseActivity.class);
                break;
            case R.id.practice_collect:
                goToActivity(CollectListActivity.class);
                break;
            case R.id.practice_error:
                goToActivity(ErrorListActivity.class);
                break;
            case R.id.practice_mock_examination:
                goToActivity(MockExaminationActivity.class);
                break;
            case R.id.practice_dense_volume:
                goToActivity(DenseVolumeActivity.class);
                break;
            case R.id.practice_school_report:
                goToActivity(ReportCardActivity.class);
                break;
            case R.id.practice_note:
                gotoNote();
                break;
            case R.id.practice_vip:
                // The VIP screen needs a logged-in state; otherwise the sign-in dialog is shown
                // and no navigation happens.
                if (!SpUtils.getLoginState(getActivity())) {
                    signInDialog.setSignInDialog(getActivity(), true);
                } else {
                    goToActivity(VipActivity.class);
                }
                break;
        }
    }

    private void initAdapter() {
        // Every item is bound to a TitleHolder created in setViewHolder, which is why the cast in
        // onBindItem holds.
        dailyAdapter = new CommonAdapter<DailyPractice>(dailyPractices, R.layout.item_daily, getActivity()) {
            @Override
            public CommonViewHolder setViewHolder(View mView, int viewType) {
                return new TitleHolder(mView);
            }

            @Override
            public void onBindItem(RecyclerView.ViewHolder holder, int position, DailyPractice title) {
                TitleHolder titleHolder = (TitleHolder) holder;
                titleHolder.title.setText(title.getTitle());
                titleHolder.difficulty.setText(title.getDifficulty());
                titleHolder.date.setVisibility(View.VISIBLE);
                titleHolder.date.setText(title.getNowDate());
                // A fresh listener per bind captures this item's position and passes it as
                // dailyPracticePos together with type 4.
                titleHolder.start.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 4);
                        bundle.putInt("dailyPracticePos", position);
                        PracticeFragment.this.goToActivity(QuestionMakingActivity.class, bundle);
                    }
                });
            }
        };
        // An anonymous subclass is needed because the scroll behaviour can only be changed by
        // overriding canScrollVertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //禁止纵向滑动
                return false;
            }
        };
        linearLayoutManager.setReverseLayout(false);// 不翻转列表
        recycleDailyList.setLayoutManager(linearLayoutManager);
        recycleDailyList.setAdapter(dailyAdapter);
    }

    /**
     * A non-static inner class. ButterKnife.bind finds PracticeFragment$TitleHolder_ViewBinding
     * for it and fills the four fields.
     */
    class TitleHolder extends CommonViewHolder {
        @BindView(R.id.item_daily_title)
        TextView title;
        @BindView(R.id.item_daily_difficulty)
        TextView difficulty;
        @BindView(R.id.item_daily_date)
        TextView date;
        @BindView(R.id.item_daily_start)
        TextView start;

        TitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void initData() {
        dailyPractices.clear();
        // Entry i takes difficulty[i] and the date i days before today, so entry 0 is today and
        // entry 6 is six days back. Only the first seven labels are read.
        String[] difficulty = {"难度 5.0", "难度 5.2", "难度 4.9", "难度 5.1", "难度 4.9", "难度 5.2", "难度 5.3", "难度 5.1"};
        for (int i = 0; i < 7; i++) {
            DailyPractice dp = new DailyPractice();
            dp.setDifficulty(difficulty[i]);
            // substring(5) drops the leading yyyy- of the formatted date, leaving MM-dd for the
            // title. The full date goes to nowDate.
            dp.setTitle("《" + date(-i).substring(5) + "基础知识点》 每日一练");
            dp.setNowDate(date(-i));
            dailyPractices.add(dp);
        }

        // With the seven entries added above, the header and list are shown and the adapter is
        // told that the whole list changed.
        if (dailyPractices.size() > 0) {
            practiceDaily.setVisibility(View.VISIBLE);
            relPracticeDaily.setVisibility(View.VISIBLE);
            dailyAdapter.notifyDataSetChanged();
        } else {
            practiceDaily.setVisibility(View.GONE);
            relPracticeDaily.setVisibility(View.GONE);
        }
    }

    private void gotoNote() {
        // Notes exist if any question of the current level has a non-null NoteStr. Only then does
        // the question screen open with type 6; otherwise NoNoteActivity opens.
        if (shenjiExamDao.queryBuilder().where(ShenjiExamDao.Properties.Level.eq(SpUtils.getLevel(getActivity()))
                , ShenjiExamDao.Properties.NoteStr.isNotNull()).list().size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 6);
            goToActivity(QuestionMakingActivity.class, bundle);
        } else {
            goToActivity(NoNoteActivity.class);
        }
    }

    /**
     * Returns today shifted by num days, formatted as yyyy-MM-dd in the default time zone.
     * Calendar.add rolls over month and year borders, so date(-1) on the first of a month gives
     * the last day of the previous month.
     */
    private String date(int num) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date_day = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date_day);
        calendar.add(Calendar.DATE, num);
        Date date_day1 = calendar.getTime();
        String dayBefore = simpleDateFormat.format(date_day1);
        return dayBefore;
    }

    /**
     * Inserts one StudyDay row for today's yyyy-MM-dd each time it runs, without checking for an
     * existing row.
     */
    private void saveStudyDay() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date_day = new Date();
        StudyDay studyDay = new StudyDay();
        studyDay.setDay(simpleDateFormat.format(date_day));
        studyDayDao.insertInTx(studyDay);
    }

    /**
     * Groups all StudyDay rows by their day string, so the map's size is the number of distinct
     * days. For example, rows for three dates with today stored twice give 3.
     */
    private void setStudyDay() {
        List<StudyDay> studyDays = studyDayDao.queryBuilder().list();
        Map<String, Integer> map = new HashMap<>();
        for (StudyDay day : studyDays) {
            if (map.containsKey(day.getDay())) {
                map.put(day.getDay(), map.get(day.getDay()) + 1);
            } else {
                map.put(day.getDay(), 1);
            }
        }
        // The highlight starts at index 6 of the formatted string and covers as many characters as
        // the count has digits; 12 days highlights indices 6 and 7 (end 8). This relies on
        // practice_study_day placing the number at that position.
        String total = String.format(getResources().getString(R.string.practice_study_day), map.size());
        setBigText(total, practiceStudyDate, 6, 6 + String.valueOf(map.size()).length(), "#FFF77E");
    }

    private void setText() {
        // requireNonNull throws if the fragment is not attached to an activity.
        level = SpUtils.getLevel(Objects.requireNonNull(getActivity()));
        // The total counts every question at this level, and done counts those with practice_times
        // above zero. For example, 120 questions with 35 practiced show 120题 and a highlighted 35.
        List<ShenjiExam> shenjiExams = shenjiExamDao.queryBuilder().where(ShenjiExamDao.Properties.Level.eq(level)).list();
        practiceSequenceExerciseTotal.setText(shenjiExams.size() + "题");
        int doneNum = 0;
        for (int i = 0; i < shenjiExams.size(); i++) {
            if (shenjiExams.get(i).getPractice_times() > 0) {
                doneNum++;
            }
        }
        setBigText(doneNum + "", practiceDone, 0, String.valueOf(doneNum).length(), "#00CCA3");
    }

    private void setHighestScore() {
        level = SpUtils.getLevel(Objects.requireNonNull(getActivity()));
        List<ExamInfo> examInfos = examInfoDao.queryBuilder().where(ExamInfoDao.Properties.Level.eq(level)).list();
        if (examInfos.size() > 0) {
            // Sorting by grade in descending order puts the best grade at index 0. For example,
            // grades 80, 95, 60 become 95, 80, 60, and 95 is shown with both digits enlarged.
            Collections.sort(examInfos, new Comparator<ExamInfo>() {
                @Override
                public int compare(ExamInfo o1, ExamInfo o2) {
                    return o2.getGrade() - o1.getGrade();
                }
            });
            setBigText(examInfos.get(0).getGrade() + "", practiceHighestScoreNum, 0
                    , String.valueOf(examInfos.get(0).getGrade()).length(), "#20C6FF");
        } else {
            // With no exam at this level, 0 is shown with the same styling.
            setBigText(0 + "", practiceHighestScoreNum, 0, String.valueOf(0).length(), "#20C6FF");
        }
    }

    /**
     * Colours and enlarges the characters from start to end-1 of text. start and end must lie
     * within text, or setSpan throws. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
     * outside the span.
     */
    private void setBigText(String text, TextView textView, int start, int end, String color) {
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(color));
        spannableString.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //相对前文字体放大1.5倍
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.5f);
        spannableString.setSpan(relativeSizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShare(OpenShare openShare) {
        if (openShare.isOpenShare()) {
            share.setVisibility(View.VISIBLE);
        } else {
            share.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLevel(Level lv) {
        if (lv.getLevel() == 571) {
            switchCourses.setText(getString(R.string.basic_knowledge));
        } else if (lv.getLevel() == 572) {
            switchCourses.setText(getString(R.string.brokerage_practice));
        }
        setText();
        setHighestScore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        selectDialog.setDialogNull();
        signInDialog.setDialogNull();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops share and level events before unbind nulls the views those
        // handlers touch.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
