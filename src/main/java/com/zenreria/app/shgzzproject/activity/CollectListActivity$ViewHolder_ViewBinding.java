/*
 * Fills one error-list row holder's container and three labels from the row's root view. Each
 * lookup throws if the id is missing or the view has another type. unbind() nulls all four fields
 * and throws if it is called again after target has been cleared.
 */
package com.zenreria.app.shgzzproject.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreria.app.shgzzproject.R;

public class CollectListActivity$ViewHolder_ViewBinding implements Unbinder {
  private CollectListActivity.ViewHolder target;

  public CollectListActivity$ViewHolder_ViewBinding(CollectListActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.errorLiner = Utils.findRequiredViewAsType(source, R.id.error_liner, "field 'errorLiner'", LinearLayout.class);
    target.errorNum = Utils.findRequiredViewAsType(source, R.id.error_num, "field 'errorNum'", TextView.class);
    target.errorTime = Utils.findRequiredViewAsType(source, R.id.error_time, "field 'errorTime'", TextView.class);
    target.errorTotal = Utils.findRequiredViewAsType(source, R.id.error_total, "field 'errorTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectListActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call stops at the check above.
    this.target = null;

    target.errorLiner = null;
    target.errorNum = null;
    target.errorTime = null;
    target.errorTotal = null;
  }
}
