/*
 * Hosts the practice and mine fragments in one container and switches between them with the two
 * bottom tabs. At start it also fetches a share flag from the server. Both fragments are added
 * once and then only shown or hidden, so each keeps its state while the other is on screen. The
 * share flag is saved to preferences and also posted through EventBus for any screen already
 * listening.
 */
package com.zenreria.app.shgzzproject.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.zenreria.app.shgzzproject.R;
import com.zenreria.app.shgzzproject.base.BaseActivity;
import com.zenreria.app.shgzzproject.fragments.MineFragment;
import com.zenreria.app.shgzzproject.fragments.PracticeFragment;
import com.zenreria.app.shgzzproject.http.OkHttpClientManager;
import com.zenreria.app.shgzzproject.http.PostUtil;
import com.zenreria.app.shgzzproject.mode.OpenShare;
import com.zenreria.app.shgzzproject.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import okhttp3.Request;

/**
 * 首页：底部两个标签，"练习"和"我的"
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.tab_practice)
    TextView tabPractice;
    @BindView(R.id.tab_mine)
    TextView tabMine;

    private PracticeFragment practiceFragment;
    private MineFragment mineFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        practiceFragment = new PracticeFragment();
        mineFragment = new MineFragment();
        // commitNow adds both fragments synchronously, so showTab can show and hide them straight
        // after.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.main_container, practiceFragment)
                .add(R.id.main_container, mineFragment)
                .commitNow();
        showTab(true);
        // 启动时从服务器读取分享开关
        OkHttpClientManager.init(this);
        // Errors are ignored, so the previously saved flag stays in effect.
        PostUtil.get(this, "share", new HashMap<String, String>(), new OkHttpClientManager.ResultCallback<JsonObject>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(JsonObject response) {
                boolean share = response.get("share").getAsBoolean();
                // Saved for screens opened later, and posted for those already subscribed.
                SpUtils.saveIsOpenShare(MainActivity.this, share);
                EventBus.getDefault().post(new OpenShare(share));
            }
        });
    }

    @OnClick({R.id.tab_practice, R.id.tab_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_practice:
                showTab(true);
                break;
            case R.id.tab_mine:
                showTab(false);
                break;
        }
    }

    /**
     * Passing true shows practice and greys the mine tab, and false does the reverse.
     */
    private void showTab(boolean practice) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment show = practice ? practiceFragment : mineFragment;
        Fragment hide = practice ? mineFragment : practiceFragment;
        // commitNow applies the switch before the tab colours change, which keeps the two in step.
        transaction.show(show).hide(hide).commitNow();
        tabPractice.setTextColor(getResources().getColor(practice ? R.color.main : R.color.gray));
        tabMine.setTextColor(getResources().getColor(practice ? R.color.gray : R.color.main));
    }
}
