/*
 * Lists the collected questions for the current level as pages of 50, with one row per page, read
 * from the greenDAO CollectInfo table. initData counts the rows whose level matches
 * SpUtils.getLevel and turns that count into page rows titled with Roman numerals. It runs on
 * create and again on every resume, so the list refreshes when the user returns from another
 * screen. Tapping a row opens CollectActivity with the row's index. The edit button asks for
 * confirmation and then deletes every collected row of that level. When there are no rows, the
 * list and edit button are hidden and an empty-state message is shown.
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
import com.zenreria.app.shgzzproject.greendao.CollectInfoDao;
import com.zenreria.app.shgzzproject.mode.CollectInfo;
import com.zenreria.app.shgzzproject.mode.SequenceExercise;
import com.zenreria.app.shgzzproject.utils.SpUtils;
import com.zenreria.app.shgzzproject.view.UniversalDialog;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class CollectListActivity extends BaseActivity {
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
     * Holds page descriptors, one per 50 collected rows, not the questions themselves.
     */
    private List<SequenceExercise> collectList = new ArrayList<>();
    private UniversalDialog emptyDialog;
    private CollectInfoDao collectInfoDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_errorlist);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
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

    private void initView() {

        // The DAO is fetched here, before initData, because initData and the delete dialog both
        // query through it.
        collectInfoDao = MyApplication.getDaoSession().getCollectInfoDao();

        titleText.setText(getString(R.string.collect_list_title));
        edit.setVisibility(View.VISIBLE);
        edit.setText(getString(R.string.error_list_empty));

        initAdapter();

    }

    private void initAdapter() {
        adapter = new CommonAdapter<SequenceExercise>(collectList, R.layout.item_error_list, this) {
            @Override
            public CommonViewHolder setViewHolder(View v, int viewType) {
                return new ViewHolder(v);
            }

            @Override
            public void onBindItem(RecyclerView.ViewHolder holder, int position, SequenceExercise mResult) {
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.errorNum.setText(position + 1 + "");
                viewHolder.errorTime.setText(mResult.getTitle());
                // Page rows show no count, so the total label is hidden.
                viewHolder.errorTotal.setVisibility(View.GONE);
                viewHolder.errorLiner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Only the zero-based row position is passed under "index"; the start
                        // offset stored in the row is not put in the bundle.
                        bundle.putInt("index", position);
                        goToActivity(CollectActivity.class, bundle);
                    }
                });
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(CollectListActivity.this);
        recycleErrorList.setLayoutManager(layoutManager);
        recycleErrorList.setAdapter(adapter);
    }

    private void initData() {
        QueryBuilder<CollectInfo> qb = collectInfoDao.queryBuilder();
        List<CollectInfo> collectInfos = qb.where(CollectInfoDao.Properties.Level.eq(SpUtils.getLevel(this))).list();

        collectList.clear();
        if (collectInfos.size() > 0) {
            int size = collectInfos.size();
            int page;

            // This is ceiling division. For example, 120 rows gives 120 % 50 = 20, so page = 2 + 1
            // = 3; 100 rows gives exactly 2.
            if (size % 50 != 0) {
                page = (size / 50) + 1;
            } else {
                page = size / 50;
            }

            for (int i = 1; i < page + 1; i++) {
                SequenceExercise ex = new SequenceExercise();
                ex.setTitle("收藏列表 " + intToRoman(i));
                ex.setStart((i - 1) * 50);
                collectList.add(ex);
            }

            adapter.notifyDataSetChanged();
        } else {
            // An empty result hides the list and the edit button and shows the collect-specific
            // empty message.
            edit.setVisibility(View.GONE);
            collectList.clear();
            relRecycle.setVisibility(View.GONE);
            tvNoData.setText(getString(R.string.no_data_collect));
            noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a Roman numeral one digit at a time from the thousands, hundreds, tens and units
     * tables. For example, 14 gives "" + "" + "X" + "IV" = "XIV". Valid input is 0–3999: 0 yields
     * an empty string, and 4000 or more, or a negative value, indexes outside the tables and
     * throws.
     */
    public static String intToRoman(int value) {
        String M[] = {"", "M", "MM", "MMM"}; // 千
        String C[] = {"", "C", "CC", "CCC", "CD", "D", "DC", "DCC", "DCCC", "CM"}; // 百
        String X[] = {"", "X", "XX", "XXX", "XL", "L", "LX", "LXX", "LXXX", "XC"}; // 十
        String I[] = {"", "I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX"}; // 个
        String w = M[value / 1000];
        String q = C[(value % 1000) / 100];
        String s = X[(value % 100) / 10];
        String g = I[(value % 10)];
        return w + q + s + g;
    }

    private void setEmptyDialog() {
        emptyDialog = new UniversalDialog(CollectListActivity.this, getString(R.string.delete_collect), "否", "是");
        emptyDialog.show();
        emptyDialog.setDialogListener(new UniversalDialog.OnDialogListener() {
            @Override
            public void onLeft() {
                emptyDialog.dismiss();
            }

            @Override
            public void onRight() {
                // The query is repeated with the current level, so only rows of that level are
                // removed, one delete per row. initData then rebuilds the page list, which
                // switches to the empty state once no rows are left.
                List<CollectInfo> collectInfos = collectInfoDao.queryBuilder().where(CollectInfoDao.Properties.Level.eq(SpUtils.getLevel(CollectListActivity.this))).list();
                if (collectInfos != null) {
                    for (CollectInfo nowInfo:collectInfos){
                        collectInfoDao.delete(nowInfo);
                    }
                }
                initData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed here so its window does not outlive the activity.
        if (emptyDialog != null) {
            emptyDialog.dismiss();
            emptyDialog = null;
        }
    }

    static class ViewHolder extends CommonViewHolder {
        /**
         * Fields filled by ButterKnife.bind in the constructor through
         * CollectListActivity$ViewHolder_ViewBinding.
         */
        @BindView(R.id.error_num)
        TextView errorNum;
        @BindView(R.id.error_time)
        TextView errorTime;
        @BindView(R.id.error_total)
        TextView errorTotal;
        @BindView(R.id.error_liner)
        LinearLayout errorLiner;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
