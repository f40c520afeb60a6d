/*
 * Binds CollectListActivity's title, edit button, list, list container and empty-state views from
 * a root view. Clicks on edit and back go to onViewClicked, which tells them apart by view id.
 * Each lookup throws if the id is absent or the view has the wrong type. Both buttons use a
 * DebouncingOnClickListener, which ignores clicks that come too fast, and are kept in view7f0800a6
 * and view7f080066 so that unbind can clear their listeners.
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

public class CollectListActivity_ViewBinding implements Unbinder {
  private CollectListActivity target;

  private View view7f0800a6;

  private View view7f080066;

  public CollectListActivity_ViewBinding(CollectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectListActivity_ViewBinding(CollectListActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // edit is both a field and a click target, so it is looked up once and then type-checked by
    // castView before the listener is attached.
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onViewClicked'");
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", TextView.class);
    view7f0800a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleErrorList = Utils.findRequiredViewAsType(source, R.id.recycle_error_list, "field 'recycleErrorList'", RecyclerView.class);
    target.relRecycle = Utils.findRequiredViewAsType(source, R.id.rel_recycle, "field 'relRecycle'", RelativeLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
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
    CollectListActivity target = this.target;
    // A second call throws here. After unbind, the activity's bound fields are null, so later code
    // that reads them gets null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.edit = null;
    target.recycleErrorList = null;
    target.relRecycle = null;
    target.tvNoData = null;
    target.noData = null;

    // The listeners are removed so the buttons no longer hold a reference back to the activity.
    view7f0800a6.setOnClickListener(null);
    view7f0800a6 = null;
    view7f080066.setOnClickListener(null);
    view7f080066 = null;
  }
}
