/*
 * Attaches ErrorListActivity's six view fields and two click targets to its layout, and detaches
 * them in unbind. The edit view is both a field and a click target, so it is found once with
 * findRequiredView and then cast. View-only fields use the typed lookup. Clicks on edit and back
 * both go to onViewClicked, which tells them apart by id.
 */
package com.zenreria.app.shgzzproject.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.shgzzproject.R;

public class ErrorListActivity_ViewBinding implements Unbinder {
  private ErrorListActivity target;

  /**
   * Holds the edit view so unbind can take its listener off.
   */
  private View view7f0800a6;

  /**
   * Holds the back view for the same reason.
   */
  private View view7f080066;

  public ErrorListActivity_ViewBinding(ErrorListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ErrorListActivity_ViewBinding(final ErrorListActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onViewClicked'");
    // castView checks the view already found against TextView, and throws with the field name if
    // it does not match.
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", TextView.class);
    view7f0800a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed lookups throw if the id is missing or the class differs, so a layout mismatch fails at
    // bind time.
    target.recycleErrorList = Utils.findRequiredViewAsType(source, R.id.recycle_error_list, "field 'recycleErrorList'", RecyclerView.class);
    target.relRecycle = Utils.findRequiredViewAsType(source, R.id.rel_recycle, "field 'relRecycle'", RelativeLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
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
    ErrorListActivity target = this.target;
    // Throws on a second call, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on the view tree.
    target.titleText = null;
    target.edit = null;
    target.recycleErrorList = null;
    target.relRecycle = null;
    target.tvNoData = null;
    target.noData = null;

    // Removing both listeners also releases their references to the activity.
    view7f0800a6.setOnClickListener(null);
    view7f0800a6 = null;
    view7f080066.setOnClickListener(null);
    view7f080066 = null;
  }
}
