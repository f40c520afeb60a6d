/*
 * Lists the entries of the special_types string array and opens QuestionMakingActivity for the
 * chosen entry. Rows reuse CollectListActivity's holder and the item_error_list layout, and show a
 * 1-based number and the entry text. A tap passes type 7 and a topicType equal to the row position
 * plus one.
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

import java.util.Arrays;

/**
 * 专项练习：单选、多选、判断
 */
public class SpecialActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.recycle_error_list)
    RecyclerView recycleErrorList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_errorlist);
        ButterKnife.bind(this);
        titleText.setText(getString(R.string.practice_special));
        recycleErrorList.setLayoutManager(new LinearLayoutManager(this));
        // Arrays.asList gives a fixed-size list backed by the resource array, which is enough
        // because the adapter only reads it.
        recycleErrorList.setAdapter(new CommonAdapter<String>(Arrays.asList(getResources().getStringArray(R.array.special_types)), R.layout.item_error_list, this) {
            @Override
            public CommonViewHolder setViewHolder(View v, int viewType) {
                return new CollectListActivity.ViewHolder(v);
            }

            @Override
            public void onBindItem(RecyclerView.ViewHolder holder, int position, String title) {
                CollectListActivity.ViewHolder viewHolder = (CollectListActivity.ViewHolder) holder;
                viewHolder.errorNum.setText(position + 1 + "");
                viewHolder.errorTime.setText(title);
                // The errorTotal column is hidden on every row of this list.
                viewHolder.errorTotal.setVisibility(View.GONE);
                viewHolder.errorLiner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 7);
                        // topicType is position plus one, so the order of special_types must match
                        // the numbering in the note: the first entry gives 1, the second 2 and the
                        // third 3.
                        bundle.putInt("topicType", position + 1);// 1-单选 2-多选 3-判断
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
