/*
 * Counts free question views per calendar day and shows the membership dialog once the daily
 * allowance is used up. The count and its date live in SpUtils, so a new day starts again from
 * zero.
 */
package com.zenreria.app.shgzzproject.utils;

import android.app.Activity;
import android.content.Intent;

import com.zenreria.app.shgzzproject.R;
import com.zenreria.app.shgzzproject.activity.VipActivity;
import com.zenreria.app.shgzzproject.view.SignInDialog;
import com.zenreria.app.shgzzproject.view.UniversalDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 非会员的免费做题限制：每天免费翻题 FREE_TOPIC 次，超过后弹出开通会员的对话框
 */
public class LimitUtils {

    private static final int FREE_TOPIC = 30;

    /**
     * add 为 1 时记一次翻题，为 0 时只检查；未超过当天免费次数返回 true
     */
    public static boolean isLimitTopic(final Activity activity, int add, UniversalDialog vipDialog, final SignInDialog signInDialog) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // A stored date other than today resets the count; for example, yesterday's 30 becomes 0
        // before add is applied.
        int count = today.equals(SpUtils.getTopicDay(activity)) ? SpUtils.getTopicCount(activity) : 0;
        count += add;
        // Saved before the check, so views past the limit keep counting: the 31st view stores 31
        // and returns false.
        SpUtils.saveTopicCount(activity, today, count);
        if (count <= FREE_TOPIC) return true;
        // A new dialog is built on every call, and assigning it only replaces the local parameter,
        // not the caller's reference.
        vipDialog = new UniversalDialog(activity, activity.getString(R.string.limit_vip)
                , activity.getString(R.string.dialog_cancel), activity.getString(R.string.limit_open_vip));
        vipDialog.setDialogListener(new UniversalDialog.OnDialogListener() {
            @Override
            public void onLeft() {
            }

            @Override
            public void onRight() {
                if (SpUtils.getLoginState(activity)) {
                    activity.startActivity(new Intent(activity, VipActivity.class));
                } else {
                    // A user who is not logged in gets the sign-in dialog instead of the
                    // membership page.
                    signInDialog.setSignInDialog(activity, true);
                }
            }
        });
        vipDialog.show();
        return false;
    }
}
