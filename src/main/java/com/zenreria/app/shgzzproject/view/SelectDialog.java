/*
 * Lets the user pick one of two course levels; the choice is saved through SpUtils, then posted as
 * a Level event, and the dialog closes.
 */
package com.zenreria.app.shgzzproject.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zenreria.app.shgzzproject.R;
import com.zenreria.app.shgzzproject.mode.Level;
import com.zenreria.app.shgzzproject.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 切换科目：571 金融市场基础知识，572 证券市场基本法律法规
 */
public class SelectDialog implements View.OnClickListener {

    private Dialog dialog;
    private Activity activity;

    public void setSelectDialog(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select);
        dialog.findViewById(R.id.select_basic).setOnClickListener(this);
        dialog.findViewById(R.id.select_brokerage).setOnClickListener(this);
        ((TextView) dialog.findViewById(SpUtils.getLevel(activity) == 572 ? R.id.select_brokerage : R.id.select_basic))
                .setTextColor(activity.getResources().getColor(R.color.main));
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Only the two entries have this listener, so any id other than the basic one means 572.
        int level = v.getId() == R.id.select_basic ? 571 : 572;
        // Saved before posting so that subscribers reading SpUtils already get the new level.
        SpUtils.saveLevel(activity, level);
        EventBus.getDefault().post(new Level(level));
        setDialogNull();
    }

    public void setDialogNull() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
