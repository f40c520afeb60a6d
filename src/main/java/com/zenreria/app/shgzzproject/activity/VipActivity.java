/*
 * Shows whether the user is a member and lets a non-member buy membership. Tapping buy posts the
 * user name to the server's pay endpoint. The JSON reply's paid flag is wrapped in a WxPaySuccess
 * and posted on EventBus, and this activity receives it on the main thread. The handler stores the
 * member flag on success, shows a toast either way and refreshes the state text and buy button.
 * Registration happens in onCreate and is undone in onDestroy.
 */
package com.zenreria.app.shgzzproject.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.zenreria.app.shgzzproject.R;
import com.zenreria.app.shgzzproject.base.BaseActivity;
import com.zenreria.app.shgzzproject.http.OkHttpClientManager;
import com.zenreria.app.shgzzproject.http.PostUtil;
import com.zenreria.app.shgzzproject.mode.WxPaySuccess;
import com.zenreria.app.shgzzproject.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;

import okhttp3.Request;

/**
 * 会员中心：开通会员向服务器下单，支付结果以 WxPaySuccess 送回
 */
public class VipActivity extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.vip_state)
    TextView vipState;
    @BindView(R.id.vip_buy)
    TextView vipBuy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        ButterKnife.bind(this);
        // Registering here, before any pay request can start, ensures the event posted from pay()
        // has this activity as a receiver.
        EventBus.getDefault().register(this);
        titleText.setText(getString(R.string.vip_title));
        setVipState();
    }

    private void setVipState() {
        boolean vip = SpUtils.getVip(this);
        vipState.setText(getString(vip ? R.string.mine_vip_on : R.string.mine_vip_off));
        // Members never see the buy button, so pay() can only start while the stored flag is
        // false.
        vipBuy.setVisibility(vip ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.back, R.id.vip_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.vip_buy:
                pay();
                break;
        }
    }

    private void pay() {
        HashMap<String, String> params = new HashMap<>();
        params.put("name", SpUtils.getUserName(this));
        // The loading dialog is hidden in both callbacks, whether the request fails or succeeds.
        showloading(getString(R.string.vip_loading));
        PostUtil.post(this, "pay", params, new OkHttpClientManager.ResultCallback<JsonObject>() {
            @Override
            public void onError(Request request, Exception e) {
                hideloading();
                showtoast(getString(R.string.net_error));
            }

            @Override
            public void onResponse(JsonObject response) {
                hideloading();
                // The result reaches onEventPay through EventBus, which delivers it on the main
                // thread whatever thread this callback runs on.
                EventBus.getDefault().post(new WxPaySuccess(response.get("paid").getAsBoolean()));
            }
        }, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(WxPaySuccess wxPaySuccess) {
        // A failed payment leaves the stored flag unchanged; only success writes it.
        if (wxPaySuccess.isPaySuccess()) {
            SpUtils.saveVip(this, true);
            showtoast(getString(R.string.vip_pay_success));
        } else {
            showtoast(getString(R.string.vip_pay_fail));
        }
        setVipState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
