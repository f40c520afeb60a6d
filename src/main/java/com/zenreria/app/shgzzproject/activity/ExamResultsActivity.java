/*
 * Shows the result of a finished exam from the counts passed in the intent extras. It also stores
 * the score and elapsed time as an ExamInfo row for the current level. The caller must supply the
 * extras, including resultList, because each one is read without a null check.
 */
package com.zenreria.app.shgzzproject.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreria.app.shgzzproject.R;
import com.zenreria.app.shgzzproject.base.BaseActivity;
import com.zenreria.app.shgzzproject.base.MyApplication;
import com.zenreria.app.shgzzproject.mode.ExamInfo;
import com.zenreria.app.shgzzproject.mode.Question;
import com.zenreria.app.shgzzproject.utils.SpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 考试结果：单选、判断每题1分，多选每题2分
 */
public class ExamResultsActivity extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.exam_score)
    TextView examScore;
    @BindView(R.id.exam_time)
    TextView examTime;
    @BindView(R.id.exam_right)
    TextView examRight;
    @BindView(R.id.exam_wrong)
    TextView examWrong;
    @BindView(R.id.exam_not_done)
    TextView examNotDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_results);
        ButterKnife.bind(this);
        titleText.setText(getString(R.string.exam_results));
        Bundle bundle = getIntent().getExtras();
        int time = bundle.getInt("time");
        int correctNum1 = bundle.getInt("correctNum1");//多选答对
        int correctNum2 = bundle.getInt("correctNum2");//单选、判断答对
        int notDo = bundle.getInt("notDo");
        List<Question> resultList = (List<Question>) bundle.getSerializable("resultList");
        // Multiple-choice answers count twice. For example, 10 multiple-choice and 50 other
        // correct answers give 10*2 + 50 = 70 points, with 60 right.
        int grade = correctNum2 + correctNum1 * 2;
        int right = correctNum1 + correctNum2;
        examScore.setText(getString(R.string.exam_score, grade));
        examTime.setText(getString(R.string.exam_time, QuestionMakingActivity.getDate(time)));
        examRight.setText(getString(R.string.exam_right, right));
        // Wrong is whatever is neither unanswered nor right. For example, 100 questions with 5
        // unanswered and 60 right give 35.
        examWrong.setText(getString(R.string.exam_wrong, resultList.size() - notDo - right));
        examNotDone.setText(getString(R.string.exam_not_done, notDo));
        // Skipped when the activity is recreated from saved state, so a rotation does not store
        // the same exam twice.
        if (savedInstanceState == null) {
            ExamInfo examInfo = new ExamInfo();
            // The id is the current time in milliseconds.
            examInfo.setId(System.currentTimeMillis());
            examInfo.setLevel(SpUtils.getLevel(this));
            examInfo.setGrade(grade);
            examInfo.setTime(time);
            examInfo.setDate(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            MyApplication.getDaoSession().getExamInfoDao().insert(examInfo);
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        finish();
    }
}
