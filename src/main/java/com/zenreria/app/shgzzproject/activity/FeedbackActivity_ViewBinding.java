/*
 * Binds FeedbackActivity's title and input fields and routes clicks on the back and submit views
 * to onViewClicked, which switches on the view id. unbind nulls the fields, removes both
 * listeners, and throws if it is called again.
 */
package com.zenreria.app.shgzzproject.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.shgzzproject.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View view7f080066;

  private View view7f0800b4;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // Typed lookups throw if the id is missing or the view is not the expected class.
    target.feedbackContent = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'feedbackContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f080066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_submit, "method 'onViewClicked'");
    view7f0800b4 = view;
    // The debouncing listener ignores repeat clicks until the re-enable step it posts has run, so
    // a double tap within that window sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Throws on a second call, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.feedbackContent = null;

    // Removing the listeners also releases their references to the activity.
    view7f080066.setOnClickListener(null);
    view7f080066 = null;
    view7f0800b4.setOnClickListener(null);
    view7f0800b4 = null;
  }
}
