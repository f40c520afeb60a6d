/*
 * Connects a MockExaminationActivity to its layout. The constructor looks up the two title text
 * views and stores them on the activity, then routes clicks on both the back control and the start
 * control to the activity's single onViewClicked. unbind reverses all of this. The one-argument
 * constructor searches the window's decor view, so it only works after the activity has set its
 * content view.
 */
package com.zenreria.app.shgzzproject.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.shgzzproject.R;

public class MockExaminationActivity_ViewBinding implements Unbinder {
  private MockExaminationActivity target;

  private View view7f080066;

  private View view7f08010a;

  public MockExaminationActivity_ViewBinding(MockExaminationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MockExaminationActivity_ViewBinding(final MockExaminationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so a layout
    // missing either title fails here, at bind time, rather than later.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.mockTitle = Utils.findRequiredViewAsType(source, R.id.mock_title, "field 'mockTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f080066 = view;
    // Both controls share one handler method, so onViewClicked must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mock_start, "method 'onViewClicked'");
    view7f08010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MockExaminationActivity target = this.target;
    // Taking the target into a local and clearing the field first makes a second unbind call throw
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.mockTitle = null;

    // The two clickable views are kept in fields only so their listeners can be detached here.
    view7f080066.setOnClickListener(null);
    view7f080066 = null;
    view7f08010a.setOnClickListener(null);
    view7f08010a = null;
  }
}
