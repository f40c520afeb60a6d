/*
 * Lists each distinct paper number found in the ShenjiExam table for the current level, one row
 * per number, and opens QuestionMakingActivity for the tapped one. It reuses the error-list layout
 * and the row holder from CollectListActivity. It fills the holder's number and label fields and
 * hides the total field. The list is built once in onCreate and is not refreshed while the screen
 * is open.
 */
package com.zenreria.app.shgzzproject.activity;

import android.os.Bundle;
import android.view.View;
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
import com.zenreria.app.shgzzproject.greendao.ShenjiExamDao;
import com.zenreria.app.shgzzproject.mode.ShenjiExam;
import com.zenreria.app.shgzzproject.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 考前密卷：本科目的每个密卷号一行
 */
public class DenseVolumeActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.recycle_error_list)
    RecyclerView recycleErrorList;

    /**
     * Distinct paper numbers, in the order their first row came back from the query.
     */
    private List<String> numList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_errorlist);
        ButterKnife.bind(this);
        titleText.setText(getString(R.string.practice_dense_volume));
        List<ShenjiExam> shenjiExams = MyApplication.getDaoSession().getShenjiExamDao().queryBuilder()
                .where(ShenjiExamDao.Properties.Level.eq(SpUtils.getLevel(this))).list();
        for (ShenjiExam shenjiExam : shenjiExams) {
            // The contains check keeps only the first occurrence, so rows sharing a number
            // collapse into one entry. With no rows the list stays empty and the RecyclerView
            // shows nothing.
            if (!numList.contains(shenjiExam.getNum())) numList.add(shenjiExam.getNum());
        }
        recycleErrorList.setLayoutManager(new LinearLayoutManager(this));
        recycleErrorList.setAdapter(new CommonAdapter<String>(numList, R.layout.item_error_list, this) {
            @Override
            public CommonViewHolder setViewHolder(View v, int viewType) {
                return new CollectListActivity.ViewHolder(v);
            }

            @Override
            public void onBindItem(RecyclerView.ViewHolder holder, int position, String num) {
                CollectListActivity.ViewHolder viewHolder = (CollectListActivity.ViewHolder) holder;
                // Both labels come from position, not from num. Row 0 is shown as 1, and its label
                // suffix is the numeral built from 1, whatever the paper number is.
                viewHolder.errorNum.setText(position + 1 + "");
                viewHolder.errorTime.setText(getString(R.string.practice_dense_volume) + " " + CollectListActivity.intToRoman(position + 1));
                // Hidden because these rows carry no count.
                viewHolder.errorTotal.setVisibility(View.GONE);
                viewHolder.errorLiner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Type 5 together with num is what this screen passes to
                        // QuestionMakingActivity. num is the value captured for this particular
                        // row.
                        bundle.putInt("type", 5);
                        bundle.putString("num", num);
                        goToActivity(QuestionMakingActivity.class, bundle);
                    }
                });
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked(View v) {
        finish();
    }
}
