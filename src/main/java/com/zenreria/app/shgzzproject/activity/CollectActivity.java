/*
 * Shows one page of up to 50 saved questions for the current level as swipeable pages, and lets
 * the answer sheet jump between them. onCreate reads the page index from the intent and loads that
 * slice from the database. It turns each question's choice text into option objects and wraps each
 * question in its own fragment for the ViewPager adapter. The same loaded list goes to the answer
 * sheet screen, which reports a chosen position back through EventBus. Registering in onCreate and
 * unregistering in onDestroy bracket the time this screen receives those events.
 */
package com.zenreria.app.shgzzproject.activity;

import android.os.Bundle;
import android.view.View;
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
import com.zenreria.app.shgzzproject.fragments.CollectFragment;
import com.zenreria.app.shgzzproject.greendao.CollectInfoDao;
import com.zenreria.app.shgzzproject.mode.AnswerSheetMove;
import com.zenreria.app.shgzzproject.mode.CollectInfo;
import com.zenreria.app.shgzzproject.mode.OptionsInfo;
import com.zenreria.app.shgzzproject.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收藏做题页：收藏列表的第 index 组（每组50题）
 */
public class CollectActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.collect_viewpager)
    ViewPager collectViewpager;

    /**
     * One fragment per loaded question, in query order, so a position in collectList is also the
     * ViewPager page index.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<CollectInfo> collectList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        titleText.setText(getString(R.string.collect_list_title));
        // Page index n skips n*50 rows and takes up to 50. Index 0 gives rows 0 to 49, and index 2
        // gives rows 100 to 149. A missing extra means index 0, and a short last page simply holds
        // fewer questions.
        collectList = MyApplication.getDaoSession().getCollectInfoDao().queryBuilder()
                .where(CollectInfoDao.Properties.Level.eq(SpUtils.getLevel(this)))
                .offset(getIntent().getIntExtra("index", 0) * 50).limit(50).list();
        for (CollectInfo collectInfo : collectList) {
            List<String> select = new ArrayList<>();
            // Type 3 questions get two fixed true/false choices instead of parsed ones.
            if (collectInfo.getType() == 3) {
                select.add("A. 正确");
                select.add("B. 错误");
            } else {
                // If parsing throws, select keeps the empty list made above, so the question shows
                // with no options instead of failing. Gson returns null for a null string, and the
                // null check below covers that case.
                try {
                    select = new Gson().fromJson(collectInfo.getSelection(), new TypeToken<ArrayList<String>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            List<OptionsInfo> optionsInfoList = new ArrayList<>();
            if (select != null) {
                for (String name : select) optionsInfoList.add(new OptionsInfo(name, 1, 0));
            }
            collectInfo.setOptionList(optionsInfoList);
            CollectFragment collectFragment = new CollectFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("collectInfo", collectInfo);
            collectFragment.setArguments(bundle);
            fragments.add(collectFragment);
        }
        collectViewpager.setAdapter(new ExamFragmentAdapter(getSupportFragmentManager(), fragments));
    }

    @OnClick({R.id.back, R.id.collect_answer_sheet})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.collect_answer_sheet:
                Bundle bundle = new Bundle();
                // Passes the same instances whose option lists were filled in above.
                bundle.putSerializable("collectList", (Serializable) collectList);
                goToActivity(CollectAnswerSheetActivity.class, bundle);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswerSheetMove(AnswerSheetMove answerSheetMove) {
        collectViewpager.setCurrentItem(answerSheetMove.getPos());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so EventBus stops holding a reference to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
