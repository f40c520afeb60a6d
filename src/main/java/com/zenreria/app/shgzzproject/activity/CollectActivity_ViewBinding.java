/*
 * Connects CollectActivity's view fields and click handler to the inflated layout, and undoes this
 * in unbind. The one-argument constructor searches the window's decor view. The two-argument one
 * assigns each field and routes clicks on the back and answer sheet views to onViewClicked. The
 * clicked views are kept in fields so unbind can remove their listeners.
 */
package com.zenreria.app.shgzzproject.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.shgzzproject.R;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  private View view7f080066;

  private View view7f080089;

  public CollectActivity_ViewBinding(CollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type, so a layout
    // mismatch shows up at bind time.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.collectViewpager = Utils.findRequiredViewAsType(source, R.id.collect_viewpager, "field 'collectViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f080066 = view;
    // The debouncing listener ignores further clicks until the re-enable step it posts has run,
    // which damps double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_answer_sheet, "method 'onViewClicked'");
    view7f080089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.collectViewpager = null;

    // Removing the listeners also drops the anonymous classes' references to the activity.
    view7f080066.setOnClickListener(null);
    view7f080066 = null;
    view7f080089.setOnClickListener(null);
    view7f080089 = null;
  }
}
