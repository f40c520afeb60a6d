/*
 * Callers build it with the message and both button labels, register an OnDialogListener and then
 * show it; the listener decides what each button means.
 */
package com.zenreria.app.shgzzproject.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zenreria.app.shgzzproject.R;

/**
 * 通用对话框：一段文字和左右两个按钮，按下任一按钮先关闭自己再回调
 */
public class UniversalDialog extends Dialog implements View.OnClickListener {

    /**
     * onClick calls this listener directly, so it has to be set before the dialog can be clicked.
     */
    private OnDialogListener dialogListener;

    public UniversalDialog(Context context, String text, String left, String right) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_universal);
        ((TextView) findViewById(R.id.dialog_text)).setText(text);
        TextView dialogLeft = findViewById(R.id.dialog_left);
        TextView dialogRight = findViewById(R.id.dialog_right);
        dialogLeft.setText(left);
        dialogRight.setText(right);
        dialogLeft.setOnClickListener(this);
        dialogRight.setOnClickListener(this);
    }

    public void setDialogListener(OnDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first lets the callback open another dialog or change the screen without this
        // one still showing.
        dismiss();
        // Every view other than the left button is treated as the right one.
        if (v.getId() == R.id.dialog_left) {
            dialogListener.onLeft();
        } else {
            dialogListener.onRight();
        }
    }

    public interface OnDialogListener {
        void onLeft();

        void onRight();
    }
}
