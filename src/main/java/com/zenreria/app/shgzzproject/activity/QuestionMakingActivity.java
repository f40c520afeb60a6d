/*
 * Runs one practice or exam session over the question bank, in one of eight modes chosen by the
 * "type" extra. initView reads the extras and sets up the header, and for the exam mode it starts
 * a one-second countdown. initData queries the DAO for that mode's questions, and setList turns
 * them into Question objects backed by one QuestionFragment each in the ViewPager. Answer choices
 * held in each Question's options array are read back when leaving or submitting, to record wrong
 * answers and score the exam. EventBus events from other screens move the pager, save notes, open
 * feedback or switch night mode.
 */
package com.zenreria.app.shgzzproject.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenreria.app.shgzzproject.R;
import com.zenreria.app.shgzzproject.adapter.ExamFragmentAdapter;
import com.zenreria.app.shgzzproject.base.BaseActivity;
import com.zenreria.app.shgzzproject.base.MyApplication;
import com.zenreria.app.shgzzproject.fragments.QuestionFragment;
import com.zenreria.app.shgzzproject.greendao.CollectInfoDao;
import com.zenreria.app.shgzzproject.greendao.ErrorInfoDao;
import com.zenreria.app.shgzzproject.greendao.LastPositionDao;
import com.zenreria.app.shgzzproject.greendao.ShenjiExamDao;
import com.zenreria.app.shgzzproject.mode.AnswerSheetMove;
import com.zenreria.app.shgzzproject.mode.CollectInfo;
import com.zenreria.app.shgzzproject.mode.ErrorFeedback;
import com.zenreria.app.shgzzproject.mode.ErrorInfo;
import com.zenreria.app.shgzzproject.mode.EventNightOrSize;
import com.zenreria.app.shgzzproject.mode.LastPosition;
import com.zenreria.app.shgzzproject.mode.NoteInfo;
import com.zenreria.app.shgzzproject.mode.OptionsInfo;
import com.zenreria.app.shgzzproject.mode.Question;
import com.zenreria.app.shgzzproject.mode.ShenjiExam;
import com.zenreria.app.shgzzproject.mode.StudyDay;
import com.zenreria.app.shgzzproject.utils.LimitUtils;
import com.zenreria.app.shgzzproject.utils.SpUtils;
import com.zenreria.app.shgzzproject.view.PopMore;
import com.zenreria.app.shgzzproject.view.SignInDialog;
import com.zenreria.app.shgzzproject.view.UniversalDialog;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * 做题页面
 */

public class QuestionMakingActivity extends BaseActivity {

    @BindView(R.id.question_making_back_image)
    ImageView questionMakingBackImage;
    @BindView(R.id.question_title)
    TextView questionTitle;
    @BindView(R.id.question_submit)
    TextView questionSubmit;
    @BindView(R.id.question_delete)
    TextView questionDelete;
    @BindView(R.id.question_making_head)
    RelativeLayout questionMakingHead;
    @BindView(R.id.last_question)
    TextView lastQuestion;
    @BindView(R.id.next_question)
    TextView nextQuestion;
    @BindView(R.id.question_num)
    TextView questionNum;
    @BindView(R.id.question_type)
    LinearLayout questionType;
    @BindView(R.id.question_viewpager)
    ViewPager questionViewpager;
    @BindView(R.id.question_type_image)
    ImageView questionTypeImage;
    @BindView(R.id.question_collect)
    TextView questionCollect;
    @BindView(R.id.question_answer_sheet)
    TextView questionAnswerSheet;
    @BindView(R.id.question_more_image)
    CheckedTextView questionMoreImage;
    @BindView(R.id.question_making_bottom)
    LinearLayout questionMakingBottom;
    @BindView(R.id.question_count_down)
    TextView questionCountDown;

    /**
     * Pager adapter over the fragments list below; it is notified whenever that list changes, so
     * the two must stay in step.
     */
    private ExamFragmentAdapter adapter;
    /**
     * One QuestionFragment per entry of questionList, at the same index; deleteNote removes from
     * both together to keep that pairing.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<ShenjiExam> examList = new ArrayList<>();
    /**
     * Working questions shown in the pager; the options array inside each one is what scoring and
     * error recording read.
     */
    private List<Question> questionList = new ArrayList<>();
    /**
     * Wrong answers gathered by addError; nothing reaches the database until saveError runs.
     */
    private List<ErrorInfo> errorInfoList = new ArrayList<>();
    private PopMore popMore;
    private ShenjiExamDao shenjiExamDao;
    private CollectInfoDao collectInfoDao;
    private ErrorInfoDao errorInfoDao;
    private LastPositionDao lastPositionDao;
    /**
     * Level read from SpUtils in initView; every question and last-position query filters on it.
     */
    private int level = 0;
    private int type = 0;// 1-随机运行 2-顺序练习 3-模拟考试 4-每日一练 5-密卷 6-笔记 7-专项 8-错题
    private int topicType;//专项类型
    private String num;//密卷号
    private String day;//错题日期
    private int positionNum;//记录做题位置密卷号
    /**
     * Exam time left in seconds, starting at two hours; the elapsed time sent to the results
     * screen is 7200 minus this.
     */
    private int time = 7200;
    /**
     * Block number for sequential practice, in blocks of 50 questions.
     */
    private int index = 0;
    /**
     * Day slot passed in for daily practice; it selects which block of 10 is taken from the end of
     * the bank.
     */
    private int dailyPracticePos;
    private UniversalDialog submitDialog;
    private UniversalDialog returnDialog;
    private UniversalDialog positionDialog;
    private UniversalDialog vipDialog;
    /**
     * Correct multiple-choice count in an exam; it is only added to, never reset.
     */
    private int correctNum1 = 0;
    /**
     * Correct single-choice and true/false count in an exam.
     */
    private int correctNum2 = 0;
    private SignInDialog signInDialog = new SignInDialog();
    /**
     * Exam countdown: each message takes one second off, redraws the clock and books the next tick
     * one second later.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            time--;
            if (time > 0) {
                questionCountDown.setText(getDate(time));
                // The countdown goes on only because each tick re-sends a delayed message;
                // removing the callbacks in onDestroy stops it.
                handler.sendMessageDelayed(new Message(), 1000);
            } else submitExam(isHaveNotDo());
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_making);
        // Views must be bound before initView and the later setup touch them; EventBus
        // registration is undone in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so a user who gains membership elsewhere has the VIP dialog
        // closed when they come back.
        if (SpUtils.getLimit(this)) {//开启了限制
            if (!SpUtils.getVip(QuestionMakingActivity.this)) {//不是会员才会进去操作
                LimitUtils.isLimitTopic(QuestionMakingActivity.this, 0, vipDialog, signInDialog);
            } else {
                if (vipDialog != null) vipDialog.dismiss();
            }
        } else { //没开启
            if (vipDialog != null) vipDialog.dismiss();
        }
    }

    /**
     * Fetches the DAOs, creates the pager adapter on the still-empty fragments list, and reads the
     * mode plus its extra parameter from the intent extras.
     */
    private void initView() {
        shenjiExamDao = MyApplication.getDaoSession().getShenjiExamDao();
        collectInfoDao = MyApplication.getDaoSession().getCollectInfoDao();
        errorInfoDao = MyApplication.getDaoSession().getErrorInfoDao();
        lastPositionDao = MyApplication.getDaoSession().getLastPositionDao();
        level = SpUtils.getLevel(this);
        popMore = new PopMore(this);
        adapter = new ExamFragmentAdapter(getSupportFragmentManager(), fragments);
        questionViewpager.setAdapter(adapter);
        // Keeps two pages on each side of the current one alive as the user swipes.
        questionViewpager.setOffscreenPageLimit(2);
        // With no extras, type stays 0 and initData matches no mode, so the pager stays empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
            if (type == 1) {
                questionTitle.setText(getString(R.string.practice_random));
            } else if (type == 2) {
                questionTitle.setText(getString(R.string.practice_sequence_exercise));
                index = bundle.getInt("index");
            } else if (type == 3) {
                questionTitle.setVisibility(View.GONE);
                questionSubmit.setVisibility(View.VISIBLE);
                questionCountDown.setVisibility(View.VISIBLE);
                // The countdown starts here, as soon as the exam screen is set up.
                handler.sendMessageDelayed(new Message(), 1000);
            } else if (type == 4) {
                dailyPracticePos = bundle.getInt("dailyPracticePos");
                questionTitle.setText(getString(R.string.practice_daily));
            } else if (type == 5) {
                num = bundle.getString("num");
                // Secret-paper numbers must be numeric strings; parseInt throws
                // NumberFormatException otherwise.
                positionNum = Integer.parseInt(num);
                questionTitle.setText(getString(R.string.practice_dense_volume));
            } else if (type == 6) {
                questionTitle.setText(getString(R.string.practice_note));
                questionDelete.setVisibility(View.VISIBLE);
            } else if (type == 7) {
                topicType = bundle.getInt("topicType");
                // For special practice the topic type also serves as the key for saving and
                // restoring the position.
                positionNum = topicType;
                questionTitle.setText(getString(R.string.practice_special));
            } else if (type == 8) {
                day = bundle.getString("day");
                questionTitle.setText(getString(R.string.error_list_title));
            }
        }
    }

    /**
     * 将秒数格式化为 HH:mm:ss
     *
     * @param value
     * @return
     */
    public static String getDate(int value) {
        // Treats the seconds as a time in UTC from the epoch, so the clock shows no local offset;
        // for example 3725 gives 01:02:05.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        // Scaled to milliseconds as a long.
        return formatter.format(value * 1000L);
    }

    /**
     * Builds the question list for the current mode, then always hands it to setList, even when it
     * is empty.
     */
    private void initData() {
        List<ShenjiExam> shenjiExamList = new ArrayList<>();
        if (type == 1) {//随机运行
            QueryBuilder<ShenjiExam> queryBuilder = shenjiExamDao.queryBuilder();
            // Random practice: up to 40 random single-choice (type 1) and 10 random
            // multiple-choice (type 2) questions of the current level.
            queryBuilder.limit(40);
            List<ShenjiExam> examList1 = queryBuilder.orderRaw("RANDOM()")
                    .where(ShenjiExamDao.Properties.Level.eq(level)
                            , ShenjiExamDao.Properties.Type.eq(1)).list();
            QueryBuilder<ShenjiExam> queryBuilder2 = shenjiExamDao.queryBuilder();
            queryBuilder2.limit(10);
            List<ShenjiExam> examList2 = queryBuilder2.orderRaw("RANDOM()")
                    .where(ShenjiExamDao.Properties.Level.eq(level)
                            , ShenjiExamDao.Properties.Type.eq(2)).list();
            if (examList1 != null) {
                shenjiExamList.clear();
                shenjiExamList.addAll(examList1);
                shenjiExamList.addAll(examList2);
            }
        } else if (type == 2) {//顺序刷题
            QueryBuilder<ShenjiExam> queryBuilder1 = shenjiExamDao.queryBuilder();
            queryBuilder1.limit(50);
            // Sequential practice takes block index of 50 in database order; for example index 2
            // gives questions 100 to 149.
            List<ShenjiExam> examList1 = queryBuilder1.where(ShenjiExamDao.Properties.Level.eq(level)).offset(index * 50).list();
            if (examList1 != null && examList1.size() != 0) {
                shenjiExamList.clear();
                shenjiExamList.addAll(examList1);
            }
        } else if (type == 3) {//数据库随机抽取80题，单选60道，多选20道
            QueryBuilder<ShenjiExam> queryBuilder1 = shenjiExamDao.queryBuilder();
            queryBuilder1.limit(60);
            List<ShenjiExam> examList1 = queryBuilder1.orderRaw("RANDOM()")
                    .where(ShenjiExamDao.Properties.Level.eq(level)
                            , ShenjiExamDao.Properties.Type.eq(1)).list();
            QueryBuilder<ShenjiExam> queryBuilder2 = shenjiExamDao.queryBuilder();
            queryBuilder2.limit(20);
            List<ShenjiExam> examList2 = queryBuilder2.orderRaw("RANDOM()")
                    .where(ShenjiExamDao.Properties.Level.eq(level)
                            , ShenjiExamDao.Properties.Type.eq(2)).list();
            if (examList1 != null) {
                shenjiExamList.clear();
                shenjiExamList.addAll(examList1);
                shenjiExamList.addAll(examList2);
            }
        } else if (type == 4) {//每日一练
            List<StudyDay> studyDayList = MyApplication.getDaoSession().getStudyDayDao().queryBuilder().list();
            // Counts rows per day, but only the number of distinct days is used below.
            Map<String, Integer> studyDayMap = new HashMap<>();
            for (StudyDay studyDay : studyDayList) {
                if (studyDayMap.containsKey(studyDay.getDay())) {
                    studyDayMap.put(studyDay.getDay(), studyDayMap.get(studyDay.getDay()) + 1);
                } else studyDayMap.put(studyDay.getDay(), 1);
            }
            List<ShenjiExam> shenjiExams = shenjiExamDao.queryBuilder().where(ShenjiExamDao.Properties.Level.eq(level)).list();
            List<ShenjiExam> newExams = new ArrayList<>();
            if (shenjiExams != null) {
                // Number of distinct study days minus one; for example three distinct days give 2.
                int day = studyDayMap.size() - 1;//次数
                // How many questions would lie before the chosen block of 10; negative means the
                // bank is too short for it.
                int residue = shenjiExams.size() - ((day * 7 + dailyPracticePos + 1) * 10);//是否够
                if (residue < 0) {
                    if (SpUtils.getIsSave(this))
                        SpUtils.saveIsToDateExam(false, day - 1, QuestionMakingActivity.this);
                    // When the bank runs out, an SpUtils flag is saved if enabled, and day wraps
                    // modulo the SpUtils ToDate value so it points back into the bank.
                    day = day % SpUtils.getToDate(QuestionMakingActivity.this);

                }

                // Takes 10 questions counted back from the end; for example with 500 questions,
                // day 2 and slot 3 it copies indices 320 to 329.
                for (int i = shenjiExams.size() - ((dailyPracticePos + 1 + day * 7) * 10); i < shenjiExams.size() - ((dailyPracticePos + day * 7) * 10); i++) {
                    newExams.add(shenjiExams.get(i));
                }
            }
            if (newExams.size() > 0) {
                shenjiExamList.addAll(newExams);
            }
        } else if (type == 5) {//密卷
            QueryBuilder<ShenjiExam> queryBuilder1 = shenjiExamDao.queryBuilder();
            queryBuilder1.limit(60);
            // Secret paper: up to 60 single-choice and 20 multiple-choice questions with the given
            // paper number, in database order.
            List<ShenjiExam> examList1 = queryBuilder1.where(ShenjiExamDao.Properties.Level.eq(level)
                    , ShenjiExamDao.Properties.Num.eq(num)
                    , ShenjiExamDao.Properties.Type.eq(1)).list();
            QueryBuilder<ShenjiExam> queryBuilder2 = shenjiExamDao.queryBuilder();
            queryBuilder2.limit(20);
            List<ShenjiExam> examList2 = queryBuilder2.where(ShenjiExamDao.Properties.Level.eq(level)
                    , ShenjiExamDao.Properties.Num.eq(num)
                    , ShenjiExamDao.Properties.Type.eq(2)).list();
            if (examList1 != null) {
                shenjiExamList.clear();
                shenjiExamList.addAll(examList1);
                shenjiExamList.addAll(examList2);
            }
            // Offers to resume where the user stopped last time; the jump only happens on a later
            // click, after setList has filled the pager.
            showLastDialog();
        } else if (type == 6) {//笔记
            // Notes mode shows every question of the level whose note field is not null.
            List<ShenjiExam> shenjiExams = shenjiExamDao.queryBuilder()
                    .where(ShenjiExamDao.Properties.Level.eq(level)
                            , ShenjiExamDao.Properties.NoteStr.isNotNull())
                    .list();
            if (shenjiExams != null) {
                shenjiExamList.clear();
                shenjiExamList.addAll(shenjiExams);
            }
        } else if (type == 7) {//专项
            // Special practice takes all questions whose type equals the chosen topic type.
            List<ShenjiExam> shenjiExams = shenjiExamDao.queryBuilder().where(ShenjiExamDao.Properties.Level.eq(level), ShenjiExamDao.Properties.Type.eq(topicType)).list();
            if (shenjiExams != null) {
                shenjiExamList.clear();
                shenjiExamList.addAll(shenjiExams);
            }
            showLastDialog();
        } else if (type == 8) {//错题：当天答错的题
            List<String> ids = new ArrayList<>();
            // Dates are saved as "yyyy-MM-dd HH:mm" strings, so this LIKE is a prefix match on the
            // given day.
            for (ErrorInfo errorInfo : errorInfoDao.queryBuilder().where(ErrorInfoDao.Properties.Date.like(day + "%")).list()) {
                ids.add(errorInfo.getId());
            }
            // Only questions of the current level among those error ids are kept.
            shenjiExamList.addAll(shenjiExamDao.queryBuilder().where(ShenjiExamDao.Properties.Level.eq(level)
                    , ShenjiExamDao.Properties.Id.in(ids)).list());
        }
        setList(shenjiExamList);
    }

    /**
     * Wraps each exam row into a Question with its option list, then builds the pages and sets the
     * header for the first page.
     */
    private void setList(List<ShenjiExam> shenjiExamList) {
        if (shenjiExamList.size() != 0) {
            examList.addAll(shenjiExamList);
            for (ShenjiExam shenjiExam : examList) {
                String selection = shenjiExam.getSelection();
                List<String> select = new ArrayList<>();
                // True/false questions get two fixed options instead of parsing the selection
                // JSON.
                if (shenjiExam.getType() == 3) {
                    select.add("A. 正确");
                    select.add("B. 错误");
                } else {
                    try {
                        // Selection is parsed as a JSON string array; if parsing throws, select
                        // keeps its empty list, and a null selection gives null.
                        select = new Gson().fromJson(selection, new TypeToken<ArrayList<String>>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                List<OptionsInfo> optionsInfoList = new ArrayList<>();
                // A null select leaves the question with no options.
                if (select != null) {
                    for (String name : select) {
                        // The option's second value differs only between exam mode (3) and every
                        // other mode (1).
                        if (type == 3) optionsInfoList.add(new OptionsInfo(name, 3, 0));
                        else optionsInfoList.add(new OptionsInfo(name, 1, 0));
                    }
                }
                questionList.add(new Question(shenjiExam.getSj_id(),
                        shenjiExam.getId(),
                        shenjiExam.getTitle(),
                        shenjiExam.getSelection(),
                        shenjiExam.getAnswer(),
                        shenjiExam.getPractice_times(),
                        shenjiExam.getError_count(),
                        shenjiExam.getNoteStr(),
                        shenjiExam.getLevel(),
                        shenjiExam.getFenxi(),
                        shenjiExam.getNum(),
                        shenjiExam.getCorrect_count(),
                        shenjiExam.getType(),
                        shenjiExam.getChapter(),
                        shenjiExam.getSection(),
                        shenjiExam.getChapterName(),
                        shenjiExam.getSectionName(),
                        optionsInfoList
                ));
            }
        }
        // Runs even for an empty list: the header is still styled, and isCollect returns early
        // when there are no questions.
        initFragment();
        changeNight(SpUtils.getNight(this));
        isCollect(questionViewpager.getCurrentItem());
        // Header counter for the first page, such as "1/80".
        setText((questionViewpager.getCurrentItem() + 1) + "/" + questionList.size(), questionViewpager.getCurrentItem());
    }

    /**
     * Creates one fragment per question, passing the mode, the page position and the Question, and
     * installs the page listener that keeps the header in sync.
     */
    private void initFragment() {
        // The pager starts on the first page, so there is no previous question to go to.
        lastQuestion.setVisibility(View.GONE);
        if (questionList.size() == 1) { //题目数量是1
            lastQuestion.setVisibility(View.GONE); //隐藏上一题按钮
            nextQuestion.setVisibility(View.GONE); //隐藏下一题按钮
        }
        if (questionList.size() > 0) {
            for (int i = 0; i < questionList.size(); i++) {
                QuestionFragment questionFragment = new QuestionFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putInt("pos", i);
                // The Question goes in as a Serializable argument under the key "agent".
                bundle.putSerializable("agent", questionList.get(i));
                questionFragment.setArguments(bundle);
                fragments.add(questionFragment);
            }
            adapter.notifyDataSetChanged();
            // Added only when there are questions, so an empty session has no page listener.
            questionViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Runs on every scroll callback, so the collect icon, type icon and counter
                    // follow the page under the finger.
                    isCollect(position);
                    setBackground(questionList.get(position).getType(), questionTypeImage);
                    String num = (position + 1) + "/" + questionList.size();
                    setText(num, position);
                }

                @Override
                public void onPageSelected(int position) {


                    // On the last page the next button hides and a toast tells the user.
                    if (questionList.size() - 1 == position) {//是否为最后一个问题
                        nextQuestion.setVisibility(View.GONE);
                        showtoast("已经是最后一道题");
                    } else {
                        nextQuestion.setVisibility(View.VISIBLE);
                        hidetoast();
                    }
                    if (position == 0) lastQuestion.setVisibility(View.GONE);
                    else lastQuestion.setVisibility(View.VISIBLE);


                    // Each page change runs the topic limit check for non-members when limits are
                    // on; LimitUtils gets flag 1 here and 0 from onResume.
                    if (SpUtils.getLimit(QuestionMakingActivity.this)) {//开启了限制
                        if (!SpUtils.getVip(QuestionMakingActivity.this)) {//不是会员才会进去操作
                            LimitUtils.isLimitTopic(QuestionMakingActivity.this, 1, vipDialog, signInDialog);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    @OnClick({R.id.question_answer_sheet, R.id.question_more, R.id.question_submit, R.id.question_making_back, R.id.last_question, R.id.next_question, R.id.question_collect, R.id.question_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.question_making_back: //返回键
                returnKey();
                break;

            case R.id.last_question://上一题
                questionViewpager.setCurrentItem(questionViewpager.getCurrentItem() - 1);
                break;
            case R.id.next_question://下一题
                questionViewpager.setCurrentItem(questionViewpager.getCurrentItem() + 1);
                break;
            case R.id.question_collect://收藏
                collectQuestion();
                break;
            case R.id.question_answer_sheet://答题卡
                goToAnswerSheetActivity();
                break;
            case R.id.question_more:
                showPop();
                break;
            case R.id.question_submit:
                submit();
                break;
            case R.id.question_delete:
                deleteNote();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press runs the same exit logic as the header back button and is consumed;
        // repeated presses from holding the key go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            returnKey();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Outside exam mode, leaving saves the resume position for secret paper and special practice,
     * writes wrong answers and finishes; in an exam it asks for confirmation first.
     */
    private void returnKey() {//返回dialog
        if (type != 3) {//考试模式不保存进度
            if (type == 5 || type == 7)
                saveLastPosition();//密卷，专项练习模式下退出需要记录位置
            // Wrong answers are recorded from the options chosen so far, before finish tears the
            // activity down.
            submitError();//返回时保存错误题目
            finish();
        } else {
            showReturnDialog();
        }
    }

    /**
     * 密卷模式,专项练习模式下需要记录继续做题dialog
     * 继续做题：选择模式时需要设置展示继续做题dialog，点击后可选上次做的下题目
     */
    private void showLastDialog() {
        // Looks up the saved resume record for this level, mode and positionNum; only the first
        // match is used.
        QueryBuilder<LastPosition> lastPositionQueryBuilder = lastPositionDao.queryBuilder();
        List<LastPosition> lastPositionList = lastPositionQueryBuilder.where(LastPositionDao.Properties.Level.eq(level)
                , LastPositionDao.Properties.Type.eq(type)
                , LastPositionDao.Properties.Num.eq(positionNum))
                .list();
        int last = 0;
        if (lastPositionList != null && lastPositionList.size() > 0) {
            last = lastPositionList.get(0).getIndex();
        }
        // An index of 0 means the user was on the first question, so there is nothing to offer.
        if (last > 0) {
            final int finalLast = last;
            // The saved index is 0-based, so the message shows it plus one.
            positionDialog = new UniversalDialog(QuestionMakingActivity.this,
                    "您上次做到" + (last + 1) + "题,是否继续做题？",
                    getString(R.string.dialog_cancel)
                    , getString(R.string.dialog_confirm));
            positionDialog.setDialogListener(new UniversalDialog.OnDialogListener() {
                @Override
                public void onLeft() {
                    positionDialog.dismiss();
                }

                @Override
                public void onRight() {
                    questionViewpager.setCurrentItem(finalLast);
                    positionDialog.dismiss();
                }
            });
            positionDialog.show();
        }
    }

    /**
     * 弹出对话框确认退出
     */
    public void showReturnDialog() {
        returnDialog = new UniversalDialog(QuestionMakingActivity.this,
                getString(R.string.dialog_quit_exam),
                getString(R.string.dialog_cancel)
                , getString(R.string.dialog_confirm));
        returnDialog.setDialogListener(new UniversalDialog.OnDialogListener() {
            @Override
            public void onLeft() {
                returnDialog.dismiss();
            }

            @Override
            public void onRight() {
                // Confirming leaves the exam without scoring it or saving wrong answers.
                returnDialog.dismiss();
                finish();
            }
        });
        returnDialog.show();
    }

    private void goToAnswerSheetActivity() {//跳转到答题卡
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // Secret paper, notes and special practice hand the list over through SpUtils; the other
        // modes put it in the bundle as a Serializable.
        if (type == 5 || type == 6 || type == 7) SpUtils.saveQuestion(this, questionList);
        else bundle.putSerializable("questionList", (Serializable) questionList);
        goToActivity(QuestionAnswerSheetActivity.class, bundle);
    }

    /**
     * Toggles the current question in the favourites table by id: if a record exists it is removed
     * and the icon reset, otherwise one with a timestamp is inserted.
     */
    private void collectQuestion() {//点击收藏
        int currentItem = questionViewpager.getCurrentItem();
        CollectInfo collectInfo = new CollectInfo();
        Question question = questionList.get(currentItem);
        collectInfo.setId(question.getId());
        collectInfo.setAnswer(question.getAnswer());
        collectInfo.setFenxi(question.getFenxi());
        collectInfo.setLevel(question.getLevel());
        collectInfo.setNum(question.getNum());
        collectInfo.setSelection(question.getSelection());
        collectInfo.setTitle(question.getTitle());
        collectInfo.setType(question.getType());
        collectInfo.setSection_name(question.getSection_name());
        // Timestamp stored to the minute.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date curDate = new Date(System.currentTimeMillis());
        collectInfo.setDate(formatter.format(curDate));
        //数据库查询是否有id相同的试题
        List<CollectInfo> list = collectInfoDao.queryBuilder()
                .where(CollectInfoDao.Properties.Id.eq(question.getId()))
                .list();
        if (list != null && list.size() >= 1) {
            // The unselected icon has a separate night-mode variant; the selected icon is the same
            // in both modes.
            setDrawable(SpUtils.getNight(this) ? getResources().getDrawable(R.mipmap.question_collect_night) : getResources().getDrawable(R.mipmap.question_collect), questionCollect);
            // Deletes using the freshly built object, not the row found by the query.
            collectInfoDao.deleteInTx(collectInfo);
            showtoast("取消收藏");
        } else {
            setDrawable(getResources().getDrawable(R.mipmap.question_collected), questionCollect);
            collectInfoDao.insertInTx(collectInfo);
            showtoast("收藏成功");
        }
    }

    /**
     * 是否已收藏
     *
     * @param pos
     */
    private void isCollect(int pos) {
        // Guards the get below when no questions were loaded.
        if (questionList.size() == 0) return;
        Question question = questionList.get(pos);
        List<CollectInfo> collectInfoList = collectInfoDao.queryBuilder()
                .where(CollectInfoDao.Properties.Id.eq(question.getId()))
                .list();
        if (collectInfoList != null && collectInfoList.size() > 0) {
            setDrawable(getResources().getDrawable(R.mipmap.question_collected), questionCollect);
        } else {
            setDrawable(SpUtils.getNight(this) ? getResources().getDrawable(R.mipmap.question_collect_night) : getResources().getDrawable(R.mipmap.question_collect), questionCollect);
        }
    }

    /**
     * 添加错题记录
     *
     * @param question
     * @param erroranswer
     */
    private void addError(Question question, String erroranswer) {
        // Copies the question's content plus the wrong answer given into an ErrorInfo, stamps it
        // to the minute and queues it in errorInfoList.
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.setId(question.getId());
        errorInfo.setErroranswer(erroranswer);
        errorInfo.setAnswer(question.getAnswer());
        errorInfo.setFenxi(question.getFenxi());
        errorInfo.setLevel(question.getLevel());
        errorInfo.setNum(question.getNum());
        errorInfo.setSelection(question.getSelection());
        errorInfo.setTitle(question.getTitle());
        errorInfo.setType(question.getType());
        errorInfo.setSection_name(question.getSection_name());
        errorInfo.setOptionList(question.getOptionList());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date curDate = new Date(System.currentTimeMillis());
        errorInfo.setDate(formatter.format(curDate));
        errorInfoList.add(errorInfo);
    }


    /**
     * 保存错题记录
     */
    private void saveError() {
        // Nothing is written unless the error-recording setting in SpUtils is on.
        if (SpUtils.getErrorStatus(this))
            if (errorInfoList.size() != 0) {
                int i = 0;
                for (ErrorInfo errorInfo : errorInfoList) {
                    // Adding a running counter to the clock gives entries written within the same
                    // millisecond different agent ids.
                    errorInfo.setAgent_id(System.currentTimeMillis() + ++i);
                    errorInfoDao.insertOrReplaceInTx(errorInfo);
                }
            }
    }

    /**
     * Records wrong answers when leaving outside exam mode, then saves them.
     */
    private void submitError() {
        for (int i = 0; i < questionList.size(); i++) {
            Question question = questionList.get(i);
            // Multiple choice is checked in every mode; unanswered questions (empty letter string)
            // are never recorded as errors.
            if (question.getType() == 2) {
                Integer[] options = question.getOptions();
                String erroranswer = "";
                for (Integer option : options) {
                    erroranswer = getAnswerStr(erroranswer, option, question.getType());
                }
                // Stored answers may be comma separated; for example options [1,0,3,0] give "AC",
                // which matches the answer "A,C".
                if (!erroranswer.equals(question.getAnswer().replace(",", ""))) {
                    if (!TextUtils.isEmpty(erroranswer)) addError(question, erroranswer);
                }
            } else if ((question.getType() == 3 || question.getType() == 1) && type == 3) {
                // Single choice and true/false are only checked when the mode is the exam, using
                // just the first option slot.
                Integer[] options = question.getOptions();
                String erroranswer = "";
                String answer = question.getAnswer();
                erroranswer = getAnswerStr(erroranswer, options[0], question.getType());
                if (!erroranswer.equals(answer)) {
                    if (!TextUtils.isEmpty(erroranswer)) addError(question, erroranswer);
                }
            }
        }
        saveError();
    }


    /**
     * Counts unanswered questions: a single choice or true/false question counts if its first
     * option is 0, a multiple choice one if all its options add up to 0.
     */
    private int isHaveNotDo() {
        int notAnswerNumber = 0;
        for (Question question : questionList) {
            if (question.getType() == 1 || question.getType() == 3) {
                Integer[] options = question.getOptions();
                if (options[0] == 0) {
                    notAnswerNumber++;
                }
            } else if (question.getType() == 2) {
                Integer[] options = question.getOptions();
                int num = 0;
                // For example [0,2,0,0] sums to 2 and counts as answered; [0,0,0,0] counts as
                // unanswered.
                for (Integer option : options) {
                    num = num + option;
                }
                if (num == 0) {
                    notAnswerNumber++;
                }
            }

        }
        return notAnswerNumber;
    }

    /**
     * The confirmation text names the number of unanswered questions when there are any.
     */
    private void submit() {
        int notAnswerNumber = isHaveNotDo();
        if (notAnswerNumber == 0) {
            showSubmitDialog("是否确定交卷", notAnswerNumber);
        } else {
            showSubmitDialog("您还有" + notAnswerNumber + "道题未做，是否确定交卷", notAnswerNumber);
        }
    }

    public void showSubmitDialog(String text, int notAnswerNumber) {
        submitDialog = new UniversalDialog(QuestionMakingActivity.this, text,
                getString(R.string.dialog_cancel)
                , getString(R.string.dialog_confirm));
        submitDialog.setDialogListener(new UniversalDialog.OnDialogListener() {
            @Override
            public void onLeft() {
                submitDialog.dismiss();
            }

            @Override
            public void onRight() {
                // The loading indicator stays up while answers are scored; submitExam hides it
                // before moving on.
                showloading(getString(R.string.loading_submit));
                submitExam(notAnswerNumber);
                submitDialog.dismiss();
            }
        });
        submitDialog.show();
    }

    /**
     * 提交考试
     */
    private void submitExam(int notAnswerNumber) {
        // Grades every question, saves the wrong answers, then opens the results screen with the
        // elapsed time, both correct counts, the unanswered count and the full list, and finishes.
        if (questionList == null) {
            showtoast(getString(R.string.toast_not_net));
            return;
        }
        for (int i = 0; i < questionList.size(); i++) {
            Question question = questionList.get(i);
            if (question.getType() == 2) {
                Integer[] options = question.getOptions();
                String erroranswer = "";
                for (Integer option : options) {
                    erroranswer = getAnswerStr(erroranswer, option, question.getType());
                }
                // Same comparison as in submitError; a match increases correctNum1, while a wrong
                // or empty answer does not.
                if (!erroranswer.equals(question.getAnswer().replace(",", ""))) {
                    if (!TextUtils.isEmpty(erroranswer)) addError(question, erroranswer);
                } else correctNum1++;
            } else if (question.getType() == 3 || question.getType() == 1) {
                Integer[] options = question.getOptions();
                String erroranswer = "";
                String answer = question.getAnswer();
                // Single choice and true/false are graded on the first option only; a match
                // increases correctNum2, and unanswered ones count as neither right nor wrong.
                erroranswer = getAnswerStr(erroranswer, options[0], question.getType());
                if (!erroranswer.equals(answer)) {
                    if (!TextUtils.isEmpty(erroranswer)) addError(question, erroranswer);
                } else correctNum2++;
            }
        }
        // Unlike leaving in practice mode, submitting saves wrong answers of every question type.
        saveError();
        hideloading();
        Bundle bundle = new Bundle();
        // For example, with 5400 seconds left the reported time is 1800.
        bundle.putInt("time", 7200 - time);
        bundle.putInt("correctNum1", correctNum1);
        bundle.putInt("correctNum2", correctNum2);
        bundle.putInt("notDo", notAnswerNumber);
        bundle.putSerializable("resultList", (Serializable) questionList);
        goToActivity(ExamResultsActivity.class, bundle);
        finish();
    }

    /**
     * 获取答案字符串
     *
     * @param erroranswer
     * @param option
     * @param type
     * @return
     */
    public String getAnswerStr(String erroranswer, int option, int type) {
        // Appends the letter for a 1-based option number; multiple choice maps 1 to 5 (A to E),
        // single choice and true/false map 1 to 6 (A to F), and any other value, including 0,
        // appends nothing.
        if (type == 2) {
            switch (option) {
                case 1:
                    erroranswer = erroranswer + "A";
                    break;
                case 2:
                    erroranswer = erroranswer + "B";
                    break;
                case 3:
                    erroranswer = erroranswer + "C";
                    break;
                case 4:
                    erroranswer = erroranswer + "D";
                    break;
                case 5:
                    erroranswer = erroranswer + "E";
                    break;
            }
        } else if (type == 1 || type == 3) {
            switch (option) {
                case 1:
                    erroranswer = erroranswer + "A";
                    break;
                case 2:
                    erroranswer = erroranswer + "B";
                    break;
                case 3:
                    erroranswer = erroranswer + "C";
                    break;
                case 4:
                    erroranswer = erroranswer + "D";
                    break;
                case 5:
                    erroranswer = erroranswer + "E";
                    break;
                case 6:
                    erroranswer = erroranswer + "F";
                    break;
            }
        }
        // Returns the input with the letter added, so callers build a multiple-choice answer by
        // chaining calls.
        return erroranswer;
    }

    private void setText(String content, int position) {
        SpannableString ss = new SpannableString(content);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#20C6FF"));
        // Colours and enlarges only the current number before the slash; for "12/80" the span
        // covers the first two characters.
        ss.setSpan(span, 0, String.valueOf(position + 1).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.5f);
        ss.setSpan(sizeSpan, 0, String.valueOf(position + 1).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        questionNum.setText(ss);
    }

    private void setDrawable(Drawable drawable, TextView textView) {
        if (drawable != null) {
            // setCompoundDrawables draws using the drawable's own bounds, so without them the icon
            // would not be sized.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // The icon goes in the top slot, above the label.
            textView.setCompoundDrawables(null, drawable, null, null);
        }
    }

    private void setBackground(int type, ImageView image) {
        {
            // Picks the header icon for single choice (1), multiple choice (2) or true/false (3);
            // other types leave it unchanged.
            if (type == 1) {
                image.setImageResource(R.mipmap.question_single_choice);
            } else if (type == 2) {
                image.setImageResource(R.mipmap.question_multiple_choice);
            } else if (type == 3) {
                image.setImageResource(R.mipmap.question_judge);
            }
        }
    }

    /**
     * Toggles the "more" popup, making it focusable before it shows and clearing focus when it
     * closes.
     */
    private void showPop() {
        if (popMore != null) {
            popMore.setFocusable(true);
        }
        if (!popMore.isShowing()) {
            popMore.show();
        } else {
            popMore.dismiss();
            popMore.setFocusable(false);
        }

    }

    /**
     * Keeps one resume record per level, mode and positionNum: an existing first match is deleted
     * before the new record with the current page index is inserted.
     */
    private void saveLastPosition() {
        List<LastPosition> lastPositionList = lastPositionDao.queryBuilder()
                .where(LastPositionDao.Properties.Level.eq(level)
                        , LastPositionDao.Properties.Type.eq(type)
                        , LastPositionDao.Properties.Num.eq(positionNum))
                .list();
        if (lastPositionList != null && lastPositionList.size() > 0) {
            LastPosition positionInfo = new LastPosition();
            // The record id is the current time in milliseconds.
            positionInfo.setId(System.currentTimeMillis());
            positionInfo.setLevel(level);
            positionInfo.setType(type);
            positionInfo.setNum(positionNum);
            positionInfo.setIndex(questionViewpager.getCurrentItem());
            lastPositionDao.delete(lastPositionList.get(0));
            lastPositionDao.insert(positionInfo);
        } else {
            LastPosition positionInfo = new LastPosition();
            positionInfo.setId(System.currentTimeMillis());
            positionInfo.setLevel(level);
            positionInfo.setType(type);
            positionInfo.setNum(positionNum);
            positionInfo.setIndex(questionViewpager.getCurrentItem());
            lastPositionDao.insert(positionInfo);
        }
    }

    /**
     * 删除笔记
     */
    private void deleteNote() {
        // Clears the note on the current question in the database, then removes its page and its
        // Question at the same index.
        if (examList.size() > 0) {
            int currentItem = questionViewpager.getCurrentItem();
            Question question = questionList.get(currentItem);
            // Rebuilds the full row from the Question with a null note, so after update the
            // question no longer matches the notes query.
            ShenjiExam shenjiExam = new ShenjiExam(question.getAgent_id(), question.getId(), question.getTitle(), question.getSelection(), question.getAnswer(), question.getPractice_times(), question.getError_count(), null, question.getLevel(), question.getFenxi(), question.getNum(), question.getCorrect_count(), question.getType(), question.getChapter(), question.getSection(), question.getChapter_name(), question.getSection_name());
            shenjiExamDao.update(shenjiExam);
            fragments.remove(fragments.get(currentItem));
            questionList.remove(questionList.get(currentItem));
            // Renumbers the "pos" argument of the remaining fragments so each again matches its
            // index in questionList.
            for (int i = 0; i < fragments.size(); i++) fragments.get(i).getArguments().putInt("pos", i);
            adapter.notifyDataSetChanged();
            // When the last note is deleted the screen is replaced by the empty-notes screen.
            if (questionList.size() < 1) {
                goToActivity(NoNoteActivity.class);
                finish();
            }
            showtoast(getString(R.string.delete_note_success));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorFeedbackEvent(ErrorFeedback errorFeedback) {
        // Opens feedback for the question on the current page.
        if (errorFeedback.isGoerrorfeedback()) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            bundle.putString("titleId", questionList.get(questionViewpager.getCurrentItem()).getId());
            goToActivity(FeedbackActivity.class, bundle);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswerSheetMove(AnswerSheetMove answerSheetMove) {
        // Jump requested from the answer sheet; the position is a pager index.
        questionViewpager.setCurrentItem(answerSheetMove.getPos());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void saveNotice(NoteInfo noteInfo) {
        if (noteInfo != null) {
            // The event's pos indexes questionList; the note is set on the in-memory Question and
            // written to its database row.
            Question question = questionList.get(noteInfo.getPos());
            question.setNote(noteInfo.getNote());
            ShenjiExam shenjiExam = new ShenjiExam(question.getAgent_id(), question.getId(), question.getTitle(), question.getSelection(), question.getAnswer(), question.getPractice_times(), question.getError_count(), noteInfo.getNote(), question.getLevel(), question.getFenxi(), question.getNum(), question.getCorrect_count(), question.getType(), question.getChapter(), question.getSection(), question.getChapter_name(), question.getSection_name());
            shenjiExamDao.update(shenjiExam);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNightOrSize(EventNightOrSize eventNightOrSize) {
        // Only events with size 0 switch night mode here; other sizes are ignored.
        if (eventNightOrSize.getSize() == 0)
            changeNight(eventNightOrSize.isNight());
    }

    /**
     * Restyles the header, footer, pager and status bar for night or day mode; the collect icon is
     * refreshed through isCollect because its unselected variant differs by mode.
     */
    private void changeNight(boolean isNight) {
        if (isNight) {
            questionMakingBackImage.setImageResource(R.mipmap.question_back_night);
            questionTitle.setTextColor(getResources().getColor(R.color.night_color));
            questionType.setBackgroundColor(getResources().getColor(R.color.night_viewpager));
            questionMakingHead.setBackgroundColor(getResources().getColor(R.color.night));
            questionMakingBottom.setBackgroundColor(getResources().getColor(R.color.night));
            questionSubmit.setTextColor(getResources().getColor(R.color.night_color));
            setDrawable(getDrawable(R.mipmap.question_submit_night), questionSubmit);
            questionDelete.setTextColor(getResources().getColor(R.color.night_color));
            setDrawable(getDrawable(R.mipmap.question_delete_night), questionDelete);
            questionNum.setTextColor(getResources().getColor(R.color.night_color));
            questionViewpager.setBackgroundColor(getResources().getColor(R.color.night_viewpager));
            setStatusBarColor(QuestionMakingActivity.this, R.color.night);
            questionCollect.setTextColor(getResources().getColor(R.color.night_color));
            isCollect(questionViewpager.getCurrentItem());
            questionAnswerSheet.setTextColor(getResources().getColor(R.color.night_color));
            setDrawable(getDrawable(R.mipmap.question_answer_sheet_night), questionAnswerSheet);
            questionMoreImage.setBackgroundResource(R.mipmap.question_more_night);
            setDrawable(getDrawable(R.mipmap.question_count_down_night), questionCountDown);
            questionCountDown.setTextColor(getResources().getColor(R.color.night_color));
        } else {
            questionMakingBackImage.setImageResource(R.mipmap.question_back);
            questionTitle.setTextColor(getResources().getColor(R.color.black));
            questionNum.setTextColor(getResources().getColor(R.color.black));
            questionType.setBackgroundColor(getResources().getColor(R.color.white));
            questionMakingHead.setBackgroundColor(getResources().getColor(R.color.white));
            questionMakingBottom.setBackgroundColor(getResources().getColor(R.color.white));
            questionSubmit.setTextColor(getResources().getColor(R.color.black));
            setDrawable(getDrawable(R.mipmap.question_submit), questionSubmit);
            questionDelete.setTextColor(getResources().getColor(R.color.black));
            setDrawable(getDrawable(R.mipmap.question_delete), questionDelete);
            questionViewpager.setBackgroundColor(getResources().getColor(R.color.white));
            setStatusBarColor(QuestionMakingActivity.this, R.color.white);
            // Dark status bar icons are requested only in day mode, on the white status bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            questionCollect.setTextColor(getResources().getColor(R.color.black));
            isCollect(questionViewpager.getCurrentItem());
            questionAnswerSheet.setTextColor(getResources().getColor(R.color.black));
            setDrawable(getDrawable(R.mipmap.question_answer_sheet), questionAnswerSheet);
            questionMoreImage.setBackgroundResource(R.mipmap.question_more);
            questionCountDown.setTextColor(getResources().getColor(R.color.black));
            setDrawable(getDrawable(R.mipmap.question_count_down), questionCountDown);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this finished activity before the dialogs are released.
        EventBus.getDefault().unregister(this);
        // Removing all messages stops the exam countdown so it cannot tick or auto-submit after
        // the activity is gone.
        handler.removeCallbacksAndMessages(null);
        signInDialog.setDialogNull();
        if (popMore != null) {
            popMore.dismiss();
            popMore = null;
        }
        if (returnDialog != null) {
            returnDialog.dismiss();
            returnDialog = null;
        }
        if (submitDialog != null) {
            submitDialog.dismiss();
            submitDialog = null;
        }
        if (positionDialog != null) {
            positionDialog.dismiss();
            positionDialog = null;
        }
        if (vipDialog != null) {
            vipDialog.dismiss();
            vipDialog = null;
        }
    }
}
