/*
 * Wires CollectAnswerSheetActivity's header labels, grid and back button to views found under a
 * root view, and undoes this in unbind. Each lookup throws when the id is missing or the view is
 * not of the requested type, and the field name appears in the message. A click on the back button
 * reaches onViewClicked through a DebouncingOnClickListener, which ignores clicks that arrive too
 * soon after the previous one. The button is kept in view7f080066 so that unbind can remove its
 * listener.
 */
package com.zenreria.app.shgzzproject.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.shgzzproject.R;

public class CollectAnswerSheetActivity_ViewBinding implements Unbinder {
  private CollectAnswerSheetActivity target;

  private View view7f080066;

  public CollectAnswerSheetActivity_ViewBinding(CollectAnswerSheetActivity target) {
    // The activity's window decor view is used as the root, so every id in the content layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public CollectAnswerSheetActivity_ViewBinding(CollectAnswerSheetActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.answerSheetNotDone = Utils.findRequiredViewAsType(source, R.id.answer_sheet_not_done, "field 'answerSheetNotDone'", TextView.class);
    target.answerSheetCorrect = Utils.findRequiredViewAsType(source, R.id.answer_sheet_correct, "field 'answerSheetCorrect'", TextView.class);
    target.answerSheetError = Utils.findRequiredViewAsType(source, R.id.answer_sheet_error, "field 'answerSheetError'", TextView.class);
    target.recycleAnswerSheet = Utils.findRequiredViewAsType(source, R.id.recycle_answer_sheet, "field 'recycleAnswerSheet'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f080066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectAnswerSheetActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.answerSheetNotDone = null;
    target.answerSheetCorrect = null;
    target.answerSheetError = null;
    target.recycleAnswerSheet = null;

    view7f080066.setOnClickListener(null);
    view7f080066 = null;
  }
}
