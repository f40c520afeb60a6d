/*
 * Binds DenseVolumeActivity's title and list fields from its layout and routes back-button clicks
 * to onViewClicked, then clears all of this in unbind. Only the back view is held in a field,
 * because it is the only view with a listener to remove.
 */
package com.zenreria.app.shgzzproject.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.shgzzproject.R;

public class DenseVolumeActivity_ViewBinding implements Unbinder {
  private DenseVolumeActivity target;

  private View view7f080066;

  public DenseVolumeActivity_ViewBinding(DenseVolumeActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public DenseVolumeActivity_ViewBinding(final DenseVolumeActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if the id is absent or the view has the wrong class, and names the
    // field in the message.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.recycleErrorList = Utils.findRequiredViewAsType(source, R.id.recycle_error_list, "field 'recycleErrorList'", RecyclerView.class);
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
    DenseVolumeActivity target = this.target;
    // Calling unbind a second time throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.recycleErrorList = null;

    // Taking the listener off lets go of its reference to the activity.
    view7f080066.setOnClickListener(null);
    view7f080066 = null;
  }
}
