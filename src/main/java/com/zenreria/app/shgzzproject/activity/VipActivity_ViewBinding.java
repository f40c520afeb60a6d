/*
 * Binds VipActivity's title, state and buy views, and sends clicks on the buy and back buttons to
 * the single onViewClicked method, which switches on the view id. Both clickable views are kept in
 * fields so that unbind can remove their listeners. unbind also nulls the three view fields and
 * throws if it is called twice.
 */
package com.zenreria.app.shgzzproject.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.shgzzproject.R;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  private View view7f080066;

  private View view7f08021d;

  public VipActivity_ViewBinding(VipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.vipState = Utils.findRequiredViewAsType(source, R.id.vip_state, "field 'vipState'", TextView.class);
    // vip_buy is both a field and a click source: it is found once, cast to TextView and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.vip_buy, "field 'vipBuy' and method 'onViewClicked'");
    target.vipBuy = Utils.castView(view, R.id.vip_buy, "field 'vipBuy'", TextView.class);
    view7f08021d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back has no field on the activity; only its click is wired.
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
    VipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.vipState = null;
    target.vipBuy = null;

    // Removing each listener drops the activity reference that it captured.
    view7f08021d.setOnClickListener(null);
    view7f08021d = null;
    view7f080066.setOnClickListener(null);
    view7f080066 = null;
  }
}
