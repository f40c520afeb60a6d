/*
 * Binds NoNoteActivity's title, empty-data panel and message views from a source view, and routes
 * back-control clicks to onViewClicked. unbind clears those fields and the listener, after which
 * this object cannot be bound again.
 */
package com.zenreria.app.shgzzproject.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.shgzzproject.R;

public class NoNoteActivity_ViewBinding implements Unbinder {
  private NoNoteActivity target;

  private View view7f080066;

  public NoNoteActivity_ViewBinding(NoNoteActivity target) {
    // Uses the window's decor view as the lookup root, which requires setContentView to have
    // already run.
    this(target, target.getWindow().getDecorView());
  }

  public NoNoteActivity_ViewBinding(final NoNoteActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // Each lookup throws if its id is missing or the view has another type, and the quoted field
    // name appears in the error message.
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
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
    NoNoteActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.noData = null;
    target.tvNoData = null;

    // The back view is held here only so its listener can be removed.
    view7f080066.setOnClickListener(null);
    view7f080066 = null;
  }
}
