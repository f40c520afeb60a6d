/*
 * Takes the number text view of one answer-sheet cell from its item view and stores it on a
 * QuestionAnswerSheetActivity.ViewHolder. unbind clears that field again; no click handling is
 * involved.
 */
package com.zenreria.app.shgzzproject.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreria.app.shgzzproject.R;

public class QuestionAnswerSheetActivity$ViewHolder_ViewBinding implements Unbinder {
  private QuestionAnswerSheetActivity.ViewHolder target;

  public QuestionAnswerSheetActivity$ViewHolder_ViewBinding(QuestionAnswerSheetActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the item layout lacks answer_sheet_num or that view is not a TextView.
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.answer_sheet_num, "field 'tvCardNum'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionAnswerSheetActivity.ViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardNum = null;
  }
}
