/*
 * Gives every screen shared helpers: one replaceable toast, one reusable blocking progress dialog,
 * activity launching with optional extras, and status-bar tinting. The toast and the dialog live
 * in fields so that onDestroy can cancel and dismiss them before the activity goes away.
 */
package com.zenreria.app.shgzzproject.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

/**
 * 所有页面的基类：提示、加载框、跳转和状态栏颜色
 */
public class BaseActivity extends FragmentActivity {

    private Toast toast;
    private ProgressDialog loadingDialog;

    public void showtoast(String text) {
        // Cancelling the previous toast first makes rapid calls replace the message rather than
        // queue one toast after another.
        hidetoast();
        toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void hidetoast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public void showloading(String text) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            // The dialog is not cancelable, so the back key cannot close it, and every showloading
            // call must be paired with hideloading.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(text);
        loadingDialog.show();
    }

    public void hideloading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void goToActivity(Class<?> cls) {
        goToActivity(cls, null);
    }

    public void goToActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void setStatusBarColor(Activity activity, int colorRes) {
        // colorRes is a color resource id that is resolved through the given activity's resources,
        // not an ARGB value.
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes));
    }

    @Override
    protected void onDestroy() {
        hidetoast();
        hideloading();
        super.onDestroy();
    }
}
