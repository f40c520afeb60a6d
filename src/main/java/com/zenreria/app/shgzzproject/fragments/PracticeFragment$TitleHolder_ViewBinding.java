/*
 * Fills the four TextView fields of a PracticeFragment.TitleHolder from one list item view, and
 * nulls them again on unbind.
 */
package com.zenreria.app.shgzzproject.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreria.app.shgzzproject.R;

public class PracticeFragment$TitleHolder_ViewBinding implements Unbinder {
    private PracticeFragment.TitleHolder target;

    public PracticeFragment$TitleHolder_ViewBinding(PracticeFragment.TitleHolder target, View source) {
        this.target = target;

        // Each lookup throws if the item layout lacks the id, so the layout passed to the holder
        // must contain all four.
        target.title = Utils.findRequiredViewAsType(source, R.id.item_daily_title, "field 'title'", TextView.class);
        target.difficulty = Utils.findRequiredViewAsType(source, R.id.item_daily_difficulty, "field 'difficulty'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.item_daily_date, "field 'date'", TextView.class);
        target.start = Utils.findRequiredViewAsType(source, R.id.item_daily_start, "field 'start'", TextView.class);
    }

    @Override
    public void unbind() {
        PracticeFragment.TitleHolder target = this.target;
        // Throws on a second unbind, because target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.difficulty = null;
        target.date = null;
        target.start = null;
    }
}
