/*
 * Binds the three text views of a ReportCardActivity.ViewHolder row from its item view and clears
 * them in unbind. No click listeners are attached, so unbind only resets the fields, and calling
 * it twice throws.
 */
package com.zenreria.app.shgzzproject.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreria.app.shgzzproject.R;

public class ReportCardActivity$ViewHolder_ViewBinding implements Unbinder {
  private ReportCardActivity.ViewHolder target;

  public ReportCardActivity$ViewHolder_ViewBinding(ReportCardActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the row layout as a TextView, or binding fails for that row.
    target.reportDate = Utils.findRequiredViewAsType(source, R.id.report_date, "field 'reportDate'", TextView.class);
    target.reportTime = Utils.findRequiredViewAsType(source, R.id.report_time, "field 'reportTime'", TextView.class);
    target.reportGrade = Utils.findRequiredViewAsType(source, R.id.report_grade, "field 'reportGrade'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportCardActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportDate = null;
    target.reportTime = null;
    target.reportGrade = null;
  }
}
