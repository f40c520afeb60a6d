/*
 * Connects a QuestionFragment to its inflated layout. Seventeen views go into the fragment's
 * fields, and two of them, add_note and open_analysis, also forward clicks to onViewClicked.
 * unbind clears those fields and detaches both listeners, and a second call throws.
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

public class QuestionFragment_ViewBinding implements Unbinder {
  private QuestionFragment target;

  /**
   * view7f080107 and view7f08010e keep the two click targets so that unbind can remove their
   * listeners.
   */
  private View view7f080107;

  private View view7f08010e;

  public QuestionFragment_ViewBinding(final QuestionFragment target, View source) {
    this.target = target;

    View view;
    // The title and analysis views are HtmlTextView, so the layout must declare that type for
    // these ids or the lookup fails with an exception.
    target.questionFragmentTitle = Utils.findRequiredViewAsType(source, R.id.question_fragment_title, "field 'questionFragmentTitle'", HtmlTextView.class);
    target.recycleOption = Utils.findRequiredViewAsType(source, R.id.recycle_option, "field 'recycleOption'", RecyclerView.class);
    target.linerMode = Utils.findRequiredViewAsType(source, R.id.liner_mode, "field 'linerMode'", LinearLayout.class);
    target.referenceAnswer = Utils.findRequiredViewAsType(source, R.id.reference_answer, "field 'referenceAnswer'", TextView.class);
    target.referenceAnswerDesc = Utils.findRequiredViewAsType(source, R.id.reference_answer_desc, "field 'referenceAnswerDesc'", TextView.class);
    target.answerAnalysis = Utils.findRequiredViewAsType(source, R.id.answer_analysis, "field 'answerAnalysis'", TextView.class);
    target.answerAnalysisDesc = Utils.findRequiredViewAsType(source, R.id.answer_analysis_desc, "field 'answerAnalysisDesc'", HtmlTextView.class);
    target.errorAnswer = Utils.findRequiredViewAsType(source, R.id.error_answer, "field 'errorAnswer'", TextView.class);
    target.mineAnswer = Utils.findRequiredViewAsType(source, R.id.mine_answer, "field 'mineAnswer'", TextView.class);
    target.mineAnswerDesc = Utils.findRequiredViewAsType(source, R.id.mine_answer_desc, "field 'mineAnswerDesc'", TextView.class);
    target.mineNote = Utils.findRequiredViewAsType(source, R.id.mine_note, "field 'mineNote'", TextView.class);
    // Looked up once as a View, then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.add_note, "field 'addNote' and method 'onViewClicked'");
    target.addNote = Utils.castView(view, R.id.add_note, "field 'addNote'", TextView.class);
    view7f080107 = view;
    // Debounced like every bound click, and given the clicked view so onViewClicked can branch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_analysis, "field 'openAnalysis' and method 'onViewClicked'");
    target.openAnalysis = Utils.castView(view, R.id.open_analysis, "field 'openAnalysis'", TextView.class);
    view7f08010e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups are plain fields with no click handling.
    target.mineNoteDesc = Utils.findRequiredViewAsType(source, R.id.mine_note_desc, "field 'mineNoteDesc'", TextView.class);
    target.linerAnswer = Utils.findRequiredViewAsType(source, R.id.liner_answer, "field 'linerAnswer'", LinearLayout.class);
    target.linerAnalysis = Utils.findRequiredViewAsType(source, R.id.liner_analysis, "field 'linerAnalysis'", LinearLayout.class);
    target.linerNote = Utils.findRequiredViewAsType(source, R.id.liner_note, "field 'linerNote'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuestionFragment target = this.target;
    // Guards against unbinding twice, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment keeps no views after its view is destroyed.
    target.questionFragmentTitle = null;
    target.recycleOption = null;
    target.linerMode = null;
    target.referenceAnswer = null;
    target.referenceAnswerDesc = null;
    target.answerAnalysis = null;
    target.answerAnalysisDesc = null;
    target.errorAnswer = null;
    target.mineAnswer = null;
    target.mineAnswerDesc = null;
    target.mineNote = null;
    target.addNote = null;
    target.openAnalysis = null;
    target.mineNoteDesc = null;
    target.linerAnswer = null;
    target.linerAnalysis = null;
    target.linerNote = null;

    // Listeners are removed before the view references are dropped, so the captured fragment is no
    // longer reachable from the views.
    view7f080107.setOnClickListener(null);
    view7f080107 = null;
    view7f08010e.setOnClickListener(null);
    view7f08010e = null;
  }
}
