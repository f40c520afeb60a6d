/*
 * Wires a QuestionAnswerSheetActivity to its layout. Nine views are looked up in the source view
 * and stored on the activity's fields: the title, the grid, four counters and three labels. Clicks
 * on the back control go to onViewClicked. unbind nulls the same nine fields and detaches the
 * listener, after which this binding cannot be used again.
 */
package com.zenreria.app.shgzzproject.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.shgzzproject.R;

public class QuestionAnswerSheetActivity_ViewBinding implements Unbinder {
  private QuestionAnswerSheetActivity target;

  private View view7f080066;

  public QuestionAnswerSheetActivity_ViewBinding(QuestionAnswerSheetActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionAnswerSheetActivity_ViewBinding(final QuestionAnswerSheetActivity target,
      View source) {
    this.target = target;

    View view;
    // Any missing id or wrong view type throws, naming the field in the message. All nine views
    // must exist even in type 3, which only hides some of them.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.answerSheetNotDone = Utils.findRequiredViewAsType(source, R.id.answer_sheet_not_done, "field 'answerSheetNotDone'", TextView.class);
    target.answerSheetCorrect = Utils.findRequiredViewAsType(source, R.id.answer_sheet_correct, "field 'answerSheetCorrect'", TextView.class);
    target.answerSheetError = Utils.findRequiredViewAsType(source, R.id.answer_sheet_error, "field 'answerSheetError'", TextView.class);
    target.recycleAnswerSheet = Utils.findRequiredViewAsType(source, R.id.recycle_answer_sheet, "field 'recycleAnswerSheet'", RecyclerView.class);
    target.answerSheetDone = Utils.findRequiredViewAsType(source, R.id.answer_sheet_done, "field 'answerSheetDone'", TextView.class);
    target.tvCorrect = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'tvCorrect'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.tvDone = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'tvDone'", TextView.class);
    // The back control is not stored on the activity. It is kept here only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f080066 = view;
    // Routed through the shared onViewClicked, which handles only the back id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionAnswerSheetActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.answerSheetNotDone = null;
    target.answerSheetCorrect = null;
    target.answerSheetError = null;
    target.recycleAnswerSheet = null;
    target.answerSheetDone = null;
    target.tvCorrect = null;
    target.tvError = null;
    target.tvDone = null;

    view7f080066.setOnClickListener(null);
    view7f080066 = null;
  }
}
