/*
 * Lists the stored mock exam records for the current level, or shows an empty-state message when
 * there are none. Records are read once in onCreate from the ExamInfo table through the
 * application's DaoSession, filtered on the level from SpUtils and ordered with the highest id
 * first. A CommonAdapter binds each record into the nested ViewHolder, whose fields ButterKnife
 * fills from the row layout.
 */
package com.zenreria.app.shgzzproject.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreria.app.shgzzproject.R;
import com.zenreria.app.shgzzproject.adapter.CommonAdapter;
import com.zenreria.app.shgzzproject.adapter.CommonViewHolder;
import com.zenreria.app.shgzzproject.base.BaseActivity;
import com.zenreria.app.shgzzproject.base.MyApplication;
import com.zenreria.app.shgzzproject.greendao.ExamInfoDao;
import com.zenreria.app.shgzzproject.mode.ExamInfo;
import com.zenreria.app.shgzzproject.utils.SpUtils;

import java.util.List;

/**
 * 成绩单：本科目的模拟考试记录，最新的在前
 */
public class ReportCardActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.recycle_error_list)
    RecyclerView recycleErrorList;
    @BindView(R.id.rel_recycle)
    RelativeLayout relRecycle;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.no_data)
    LinearLayout noData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_errorlist layout, which holds both the list container and the
        // empty-state views.
        setContentView(R.layout.activity_errorlist);
        ButterKnife.bind(this);
        titleText.setText(getString(R.string.report_card));
        // The query runs only here, so records added while this screen is open do not show until
        // it is reopened.
        List<ExamInfo> examInfos = MyApplication.getDaoSession().getExamInfoDao().queryBuilder()
                .where(ExamInfoDao.Properties.Level.eq(SpUtils.getLevel(this)))
                .orderDesc(ExamInfoDao.Properties.Id).list();
        // With no records, the list container is hidden and the no_data panel is shown instead,
        // and the RecyclerView gets no adapter or layout manager.
        if (examInfos.size() > 0) {
            recycleErrorList.setLayoutManager(new LinearLayoutManager(this));
            recycleErrorList.setAdapter(new CommonAdapter<ExamInfo>(examInfos, R.layout.item_report_card, this) {
                @Override
                public CommonViewHolder setViewHolder(View v, int viewType) {
                    return new ViewHolder(v);
                }

                @Override
                public void onBindItem(RecyclerView.ViewHolder holder, int position, ExamInfo info) {
                    ViewHolder viewHolder = (ViewHolder) holder;
                    viewHolder.reportDate.setText(info.getDate());
                    // The time goes through QuestionMakingActivity.getDate before it fills the
                    // exam_time format; the grade fills exam_score directly.
                    viewHolder.reportTime.setText(getString(R.string.exam_time, QuestionMakingActivity.getDate(info.getTime())));
                    viewHolder.reportGrade.setText(getString(R.string.exam_score, info.getGrade()));
                }
            });
        } else {
            relRecycle.setVisibility(View.GONE);
            tvNoData.setText(getString(R.string.no_data_exam));
            noData.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked(View v) {
        finish();
    }

    /**
     * Row holder whose fields are filled by ButterKnife.bind in the constructor, so they are ready
     * before onBindItem runs.
     */
    static class ViewHolder extends CommonViewHolder {
        @BindView(R.id.report_date)
        TextView reportDate;
        @BindView(R.id.report_time)
        TextView reportTime;
        @BindView(R.id.report_grade)
        TextView reportGrade;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
