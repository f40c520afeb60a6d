/*
 * Shows the current level's wrong answers grouped by day, newest day first, with a count per day,
 * and lets the user clear them all. onCreate builds the adapter over dayList and then calls
 * initData, which queries, groups and refills that same list. The clear dialog deletes through the
 * same level query and then calls initData again. Tapping a row opens QuestionMakingActivity for
 * that day. When no rows remain, the list and the clear button are hidden and an empty-state
 * message is shown.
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
import com.zenreria.app.shgzzproject.greendao.ErrorInfoDao;
import com.zenreria.app.shgzzproject.mode.ErrorInfo;
import com.zenreria.app.shgzzproject.utils.SpUtils;
import com.zenreria.app.shgzzproject.view.UniversalDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 错题本：本科目的错题按天统计，最新的一天在前；点一天打开当天的错题
 */
public class ErrorListActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.edit)
    TextView edit;
    @BindView(R.id.recycle_error_list)
    RecyclerView recycleErrorList;
    @BindView(R.id.rel_recycle)
    RelativeLayout relRecycle;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.no_data)
    LinearLayout noData;

    private CommonAdapter adapter;
    /**
     * Backs the adapter directly, so it is changed in place and followed by notifyDataSetChanged
     * rather than replaced.
     */
    private List<Map.Entry<String, Integer>> dayList = new ArrayList<>();
    /**
     * Kept in a field so onDestroy can dismiss it.
     */
    private UniversalDialog emptyDialog;
    private ErrorInfoDao errorInfoDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_errorlist);
        ButterKnife.bind(this);
        errorInfoDao = MyApplication.getDaoSession().getErrorInfoDao();
        titleText.setText(getString(R.string.error_list_title));
        edit.setVisibility(View.VISIBLE);
        edit.setText(getString(R.string.error_list_empty));
        adapter = new CommonAdapter<Map.Entry<String, Integer>>(dayList, R.layout.item_error_list, this) {
            @Override
            public CommonViewHolder setViewHolder(View v, int viewType) {
                return new CollectListActivity.ViewHolder(v);
            }

            @Override
            public void onBindItem(RecyclerView.ViewHolder holder, int position, Map.Entry<String, Integer> day) {
                CollectListActivity.ViewHolder viewHolder = (CollectListActivity.ViewHolder) holder;
                viewHolder.errorNum.setText(position + 1 + "");
                viewHolder.errorTime.setText(day.getKey());
                viewHolder.errorTotal.setText(getString(R.string.error_list_total, day.getValue()));
            }
        };
        // Reads dayList at click time, so the position maps to the current grouping.
        adapter.onItemClick(new CommonViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 8);
                bundle.putString("day", dayList.get(position).getKey());
                goToActivity(QuestionMakingActivity.class, bundle);
            }
        });
        recycleErrorList.setLayoutManager(new LinearLayoutManager(this));
        recycleErrorList.setAdapter(adapter);
        // Runs after the adapter is attached, because initData notifies that adapter.
        initData();
    }

    @OnClick({R.id.back, R.id.edit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.edit:
                setEmptyDialog();
                break;
        }
    }

    /**
     * Reads the level at each call, so the query and the delete both use the level in effect at
     * that moment.
     */
    private List<ErrorInfo> levelErrors() {
        return errorInfoDao.queryBuilder().where(ErrorInfoDao.Properties.Level.eq(SpUtils.getLevel(this))).list();
    }

    private void initData() {
        // 日期 "yyyy-MM-dd HH:mm" 取前10位为当天，按天倒序
        Map<String, Integer> dayMap = new TreeMap<>(Collections.reverseOrder());
        for (ErrorInfo errorInfo : levelErrors()) {
            // Each date must have at least ten characters, or substring throws. Reverse string
            // order gives newest first only because this prefix runs year, month and day in fixed
            // widths.
            String day = errorInfo.getDate().substring(0, 10);
            // Counts per day. Three errors on one day and one on another give two rows, with
            // totals 3 and 1.
            dayMap.put(day, dayMap.containsKey(day) ? dayMap.get(day) + 1 : 1);
        }
        // Entries are copied from the map's entry set into the list the adapter holds.
        dayList.clear();
        dayList.addAll(dayMap.entrySet());
        adapter.notifyDataSetChanged();
        // This branch only hides the list and the button, and initData never makes them visible
        // again. After the clear dialog empties the data, the screen stays in the empty state
        // until it is reopened.
        if (dayList.size() == 0) {
            edit.setVisibility(View.GONE);
            relRecycle.setVisibility(View.GONE);
            tvNoData.setText(getString(R.string.no_data_error));
            noData.setVisibility(View.VISIBLE);
        }
    }

    private void setEmptyDialog() {
        // The left choice has an empty handler, and the right one deletes.
        emptyDialog = new UniversalDialog(ErrorListActivity.this, getString(R.string.delete_error), "否", "是");
        emptyDialog.show();
        emptyDialog.setDialogListener(new UniversalDialog.OnDialogListener() {
            @Override
            public void onLeft() {
            }

            @Override
            public void onRight() {
                // Deletes every error row of the current level in one transaction, then rebuilds
                // the grouping, which then falls into the empty state.
                errorInfoDao.deleteInTx(levelErrors());
                initData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the activity.
        if (emptyDialog != null) {
            emptyDialog.dismiss();
            emptyDialog = null;
        }
    }
}
