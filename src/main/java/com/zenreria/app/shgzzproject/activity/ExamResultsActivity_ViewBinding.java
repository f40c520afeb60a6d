/*
 * Binds ExamResultsActivity's title and five result text fields from its layout, sends back-button
 * clicks to onViewClicked, and clears both in unbind. Lookups go through the given source view.
 * The one-argument constructor uses the activity window's decor view as that source.
 */
package com.zenreria.app.shgzzproject.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.shgzzproject.R;

public class ExamResultsActivity_ViewBinding implements Unbinder {
  private ExamResultsActivity target;

  /**
   * Holds the back view so unbind can remove its listener.
   */
  private View view7f080066;

  public ExamResultsActivity_ViewBinding(ExamResultsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamResultsActivity_ViewBinding(final ExamResultsActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if the id is absent or the view is not a TextView, and names the
    // field in the message.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.examScore = Utils.findRequiredViewAsType(source, R.id.exam_score, "field 'examScore'", TextView.class);
    target.examTime = Utils.findRequiredViewAsType(source, R.id.exam_time, "field 'examTime'", TextView.class);
    target.examRight = Utils.findRequiredViewAsType(source, R.id.exam_right, "field 'examRight'", TextView.class);
    target.examWrong = Utils.findRequiredViewAsType(source, R.id.exam_wrong, "field 'examWrong'", TextView.class);
    target.examNotDone = Utils.findRequiredViewAsType(source, R.id.exam_not_done, "field 'examNotDone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f080066 = view;
    // The debouncing listener ignores further clicks until the re-enable step it posts has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExamResultsActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the six fields drops the activity's hold on the view tree.
    target.titleText = null;
    target.examScore = null;
    target.examTime = null;
    target.examRight = null;
    target.examWrong = null;
    target.examNotDone = null;

    // Removing the listener also releases the anonymous class's reference to the activity.
    view7f080066.setOnClickListener(null);
    view7f080066 = null;
  }
}
