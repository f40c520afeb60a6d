/*
 * Popup for the question screen that offers a night-mode toggle, three text sizes and an error
 * report. Each choice is written to SpUtils before its event is posted, so subscribers that reread
 * the settings see the new value, and the popup closes after any tap. show rereads the saved state
 * every time it opens, so the labels stay current even when settings changed elsewhere.
 */
package com.zenreria.app.shgzzproject.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenreria.app.shgzzproject.R;
import com.zenreria.app.shgzzproject.mode.ErrorFeedback;
import com.zenreria.app.shgzzproject.mode.EventNightOrSize;
import com.zenreria.app.shgzzproject.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 做题页"更多"弹窗：夜间模式、字体大小、纠错
 */
public class PopMore extends PopupWindow implements View.OnClickListener {

    /**
     * Parallel arrays: index i links a size button to its point size, so the middle button means
     * 16; both arrays must keep the same length and order.
     */
    private static final int[] SIZE_IDS = {R.id.pop_size_small, R.id.pop_size_middle, R.id.pop_size_big};
    private static final int[] SIZES = {14, 16, 20};
    private Activity activity;

    public PopMore(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.pop_more, null)
                , ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        setOutsideTouchable(true);
        getContentView().findViewById(R.id.pop_night).setOnClickListener(this);
        getContentView().findViewById(R.id.pop_error).setOnClickListener(this);
        for (int id : SIZE_IDS) getContentView().findViewById(id).setOnClickListener(this);
    }

    /**
     * The night label offers the opposite of the current mode, and only the button whose size
     * equals the saved size is coloured; a saved size not in SIZES leaves all three black.
     */
    public void show() {
        ((TextView) getContentView().findViewById(R.id.pop_night))
                .setText(SpUtils.getNight(activity) ? R.string.pop_day : R.string.pop_night);
        for (int i = 0; i < SIZES.length; i++) {
            ((TextView) getContentView().findViewById(SIZE_IDS[i])).setTextColor(activity.getResources()
                    .getColor(SIZES[i] == SpUtils.getFontSize(activity) ? R.color.main : R.color.black));
        }
        // Anchored at the top end, pushed down by 56dp converted to pixels, e.g. 168 px at density
        // 3.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP | Gravity.END, 0
                , (int) (56 * activity.getResources().getDisplayMetrics().density));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pop_night) {
            boolean night = !SpUtils.getNight(activity);
            SpUtils.saveNight(activity, night);
            // The night event carries 0 as its size, while size events carry the chosen size plus
            // the current night flag.
            EventBus.getDefault().post(new EventNightOrSize(0, night));
        } else if (v.getId() == R.id.pop_error) {
            EventBus.getDefault().post(new ErrorFeedback(true));
        } else {
            for (int i = 0; i < SIZE_IDS.length; i++) {
                if (SIZE_IDS[i] == v.getId()) {
                    SpUtils.saveFontSize(activity, SIZES[i]);
                    EventBus.getDefault().post(new EventNightOrSize(SIZES[i], SpUtils.getNight(activity)));
                }
            }
        }
        dismiss();
    }
}
