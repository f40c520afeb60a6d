/*
 * Binds MainActivity's two tab views as both fields and click targets, routes their clicks to
 * onViewClicked, and reverses this in unbind. Each tab is found once, cast to TextView for its
 * field, and kept in its own view field so its listener can be removed later.
 */
package com.zenreria.app.shgzzproject.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.shgzzproject.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * view7f0801a1 holds the practice tab and view7f0801a0 the mine tab.
   */
  private View view7f0801a1;

  private View view7f0801a0;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_practice, "field 'tabPractice' and method 'onViewClicked'");
    // castView throws with the field name if the found view is not a TextView.
    target.tabPractice = Utils.castView(view, R.id.tab_practice, "field 'tabPractice'", TextView.class);
    view7f0801a1 = view;
    // The debouncing listener ignores further clicks until the re-enable step it posts has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_mine, "field 'tabMine' and method 'onViewClicked'");
    target.tabMine = Utils.castView(view, R.id.tab_mine, "field 'tabMine'", TextView.class);
    view7f0801a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabPractice = null;
    target.tabMine = null;

    // Removing the listeners also releases their references to the activity.
    view7f0801a1.setOnClickListener(null);
    view7f0801a1 = null;
    view7f0801a0.setOnClickListener(null);
    view7f0801a0 = null;
  }
}
