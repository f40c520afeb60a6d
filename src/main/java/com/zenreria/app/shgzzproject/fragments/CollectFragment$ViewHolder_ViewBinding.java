/*
 * Binds the option row holder's single CheckedTextView field from the row view by ID, and unbind
 * clears that field again.
 */
package com.zenreria.app.shgzzproject.fragments;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreria.app.shgzzproject.R;

public class CollectFragment$ViewHolder_ViewBinding implements Unbinder {
  private CollectFragment.ViewHolder target;

  public CollectFragment$ViewHolder_ViewBinding(CollectFragment.ViewHolder target, View source) {
    this.target = target;

    target.tvCheckTitle = Utils.findRequiredViewAsType(source, R.id.tv_check_title, "field 'tvCheckTitle'", CheckedTextView.class);
  }

  @Override
  public void unbind() {
    CollectFragment.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckTitle = null;
  }
}
