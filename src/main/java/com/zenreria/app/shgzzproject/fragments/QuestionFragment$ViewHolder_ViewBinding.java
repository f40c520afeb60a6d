/*
 * Binds the option row's CheckedTextView into QuestionFragment.ViewHolder by finding
 * tv_check_title in the given view, and clears that reference again on unbind.
 */
package com.zenreria.app.shgzzproject.fragments;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreria.app.shgzzproject.R;

public class QuestionFragment$ViewHolder_ViewBinding implements Unbinder {
  private QuestionFragment.ViewHolder target;

  public QuestionFragment$ViewHolder_ViewBinding(QuestionFragment.ViewHolder target, View source) {
    this.target = target;

    target.tvCheckTitle = Utils.findRequiredViewAsType(source, R.id.tv_check_title, "field 'tvCheckTitle'", CheckedTextView.class);
  }

  @Override
  public void unbind() {
    QuestionFragment.ViewHolder target = this.target;
    // Unbinding twice throws, because target is set to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckTitle = null;
  }
}
