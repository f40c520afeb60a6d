/*
 * Binds the fragment's eleven view fields from the inflated layout by ID and routes clicks on
 * open_analysis to onView. Every lookup is required, so a layout lacking one of these IDs fails at
 * bind time. unbind nulls all eleven fields, detaches the click listener and can run only once.
 */
package com.zenreria.app.shgzzproject.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.shgzzproject.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class CollectFragment_ViewBinding implements Unbinder {
  private CollectFragment target;

  /**
   * Keeps the open_analysis view so unbind can remove its listener later.
   */
  private View view7f08011b;

  public CollectFragment_ViewBinding(final CollectFragment target, View source) {
    this.target = target;

    target.questionFragmentTitle = Utils.findRequiredViewAsType(source, R.id.question_fragment_title, "field 'questionFragmentTitle'", HtmlTextView.class);
    target.recycleOption = Utils.findRequiredViewAsType(source, R.id.recycle_option, "field 'recycleOption'", RecyclerView.class);
    target.referenceAnswer = Utils.findRequiredViewAsType(source, R.id.reference_answer, "field 'referenceAnswer'", TextView.class);
    target.referenceAnswerDesc = Utils.findRequiredViewAsType(source, R.id.reference_answer_desc, "field 'referenceAnswerDesc'", TextView.class);
    target.linerAnswer = Utils.findRequiredViewAsType(source, R.id.liner_answer, "field 'linerAnswer'", LinearLayout.class);
    target.answerAnalysis = Utils.findRequiredViewAsType(source, R.id.answer_analysis, "field 'answerAnalysis'", TextView.class);
    target.answerAnalysisDesc = Utils.findRequiredViewAsType(source, R.id.answer_analysis_desc, "field 'answerAnalysisDesc'", HtmlTextView.class);
    target.linerAnalysis = Utils.findRequiredViewAsType(source, R.id.liner_analysis, "field 'linerAnalysis'", LinearLayout.class);
    target.mineNote = Utils.findRequiredViewAsType(source, R.id.mine_note, "field 'mineNote'", TextView.class);
    target.linerNote = Utils.findRequiredViewAsType(source, R.id.liner_note, "field 'linerNote'", LinearLayout.class);
    target.linerMode = Utils.findRequiredViewAsType(source, R.id.liner_mode, "field 'linerMode'", LinearLayout.class);
    view7f08011b = Utils.findRequiredView(source, R.id.open_analysis, "method 'onView'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onView only once.
    view7f08011b.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectFragment target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionFragmentTitle = null;
    target.recycleOption = null;
    target.referenceAnswer = null;
    target.referenceAnswerDesc = null;
    target.linerAnswer = null;
    target.answerAnalysis = null;
    target.answerAnalysisDesc = null;
    target.linerAnalysis = null;
    target.mineNote = null;
    target.linerNote = null;
    target.linerMode = null;

    // The listener is removed before the reference is dropped; otherwise the view would keep a
    // path back to the fragment.
    view7f08011b.setOnClickListener(null);
    view7f08011b = null;
  }
}
