/*
 * Phone-number sign-in dialog: the submit tap sends the trimmed number to the server's login
 * endpoint, and on a zero code the login flag and the returned name are stored, the dialog is
 * dismissed and, when requested, the VIP screen opens. A network error or a nonzero code only
 * shows a toast and leaves the dialog open for another try.
 */
package com.zenreria.app.shgzzproject.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.zenreria.app.shgzzproject.R;
import com.zenreria.app.shgzzproject.activity.VipActivity;
import com.zenreria.app.shgzzproject.http.OkHttpClientManager;
import com.zenreria.app.shgzzproject.http.PostUtil;
import com.zenreria.app.shgzzproject.utils.SpUtils;

import java.util.HashMap;

import okhttp3.Request;

/**
 * 手机号登录：通过服务器登录，保存登录状态和用户名，openVipAfter 时登录后打开会员页
 */
public class SignInDialog {

    private Dialog dialog;
    /**
     * Read only when setSignInDialog builds the dialog, so setOnDismissListener has to be called
     * before it to take effect.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    public void setSignInDialog(final Activity activity, final boolean openVipAfter) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_sign_in);
        dialog.setOnDismissListener(onDismissListener);
        final EditText phone = dialog.findViewById(R.id.sign_in_phone);
        dialog.findViewById(R.id.sign_in_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> params = new HashMap<>();
                // The number gets no local check; an empty field is sent as an empty value and
                // left to the server's reply.
                params.put("phone", phone.getText().toString().trim());
                PostUtil.post(activity, "login", params, new OkHttpClientManager.ResultCallback<JsonObject>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(activity, activity.getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(JsonObject response) {
                        if (response.get("code").getAsInt() != 0) {
                            Toast.makeText(activity, response.get("msg").getAsString(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // State is saved before setDialogNull because dismissing fires the dismiss
                        // listener, which can then read the new login flag and name.
                        SpUtils.saveLoginState(activity, true);
                        SpUtils.saveUserName(activity, response.get("name").getAsString());
                        Toast.makeText(activity, activity.getString(R.string.sign_in_success), Toast.LENGTH_SHORT).show();
                        setDialogNull();
                        // The VIP screen opens only after a successful login, never after a failed
                        // one.
                        if (openVipAfter) activity.startActivity(new Intent(activity, VipActivity.class));
                    }
                }, activity);
            }
        });
        dialog.show();
    }

    /**
     * 登录框关闭时回调（我的页面据此刷新用户信息）
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setDialogNull() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
