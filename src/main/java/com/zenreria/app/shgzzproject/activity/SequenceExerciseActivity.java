/*
 * Splits the current level's questions into groups of 50 and lists one row per group. onCreate
 * counts the matching ShenjiExam rows, then builds one SequenceExercise per group with a
 * Roman-numeral title and its start offset. It shows them through CommonAdapter using
 * CollectListActivity's row holder. Tapping a row opens QuestionMakingActivity with type 2 and the
 * row's position as index.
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
import com.zenreria.app.shgzzproject.mode.SequenceExercise;
import com.zenreria.app.shgzzproject.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 顺序练习：本科目的题目每50题一组
 */
public class SequenceExerciseActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.recycle_error_list)
    RecyclerView recycleErrorList;

    /**
     * Filled once in onCreate; the adapter holds this same list object.
     */
    private List<SequenceExercise> sequenceList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_errorlist);
        ButterKnife.bind(this);
        titleText.setText(getString(R.string.practice_sequence_exercise));
        // Only the number of questions whose Level equals the stored level is queried here.
        long size = MyApplication.getDaoSession().getShenjiExamDao().queryBuilder()
                .where(ShenjiExamDao.Properties.Level.eq(SpUtils.getLevel(this))).count();
        // The loop runs while the group's first offset is below the count, which gives
        // ceil(size/50) groups. For example, 120 questions give groups starting at 0, 50 and 100,
        // and 0 questions give an empty list.
        for (int i = 1; (i - 1) * 50 < size; i++) {
            SequenceExercise ex = new SequenceExercise();
            // CollectListActivity.intToRoman supplies the group number after the title, starting
            // at 1.
            ex.setTitle(getString(R.string.practice_sequence_exercise) + " " + CollectListActivity.intToRoman(i));
            ex.setStart((i - 1) * 50);
            sequenceList.add(ex);
        }
        recycleErrorList.setLayoutManager(new LinearLayoutManager(this));
        recycleErrorList.setAdapter(new CommonAdapter<SequenceExercise>(sequenceList, R.layout.item_error_list, this) {
            @Override
            public CommonViewHolder setViewHolder(View v, int viewType) {
                return new CollectListActivity.ViewHolder(v);
            }

            @Override
            public void onBindItem(RecyclerView.ViewHolder holder, int position, SequenceExercise ex) {
                CollectListActivity.ViewHolder viewHolder = (CollectListActivity.ViewHolder) holder;
                // The row number is 1-based, and the errorTotal column is hidden on these rows.
                viewHolder.errorNum.setText(position + 1 + "");
                viewHolder.errorTime.setText(ex.getTitle());
                viewHolder.errorTotal.setVisibility(View.GONE);
                viewHolder.errorLiner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 2);
                        // Passes the adapter position, not the start offset; position i matches
                        // the group that starts at i*50.
                        bundle.putInt("index", position);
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
