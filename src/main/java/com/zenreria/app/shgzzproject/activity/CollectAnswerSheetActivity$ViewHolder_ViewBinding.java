/*
 * Finds the number label of one answer-sheet grid cell inside the cell's root view and stores it
 * in the holder. unbind() later drops that reference, and a second call throws because target has
 * already been cleared.
 */
package com.zenreria.app.shgzzproject.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreria.app.shgzzproject.R;

public class CollectAnswerSheetActivity$ViewHolder_ViewBinding implements Unbinder {
  private CollectAnswerSheetActivity.ViewHolder target;

  public CollectAnswerSheetActivity$ViewHolder_ViewBinding(CollectAnswerSheetActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when the cell layout has no answer_sheet_num view or that view is not a TextView.
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.answer_sheet_num, "field 'tvCardNum'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectAnswerSheetActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardNum = null;
  }
}
