/*
 * Connects a PracticeFragment to its inflated layout. The constructor looks up nine views and
 * stores them in the fragment's fields, and it attaches a click listener to eleven views that
 * forwards every click to the fragment's onViewClicked. Each clickable view is also kept in its
 * own field so that unbind can detach its listener later. unbind clears the fragment's fields and
 * listeners and may run only once per binding.
 */
package com.zenreria.app.shgzzproject.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.shgzzproject.R;

public class PracticeFragment_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and a null value marks the binding as already released.
   */
  private PracticeFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View view7f080107;

  private View view7f08010e;

  private View view7f080115;

  private View view7f08011c;

  private View view7f080123;

  private View view7f08012a;

  private View view7f080131;

  private View view7f080138;

  private View view7f08013f;

  private View view7f080146;

  private View view7f08014d;

  public PracticeFragment_ViewBinding(final PracticeFragment target, View source) {
    this.target = target;

    // Reused as a holder for each clickable view before the view is stored in its own field.
    View view;
    // Each lookup fails with an exception that quotes the given description when the layout lacks
    // that id or the view has a different type, so the layout and the fragment must stay in step.
    target.practiceSequenceExerciseTotal = Utils.findRequiredViewAsType(source, R.id.practice_sequence_exercise_total, "field 'practiceSequenceExerciseTotal'", TextView.class);
    target.practiceDone = Utils.findRequiredViewAsType(source, R.id.practice_done, "field 'practiceDone'", TextView.class);
    target.practiceHighestScoreNum = Utils.findRequiredViewAsType(source, R.id.practice_highest_score_num, "field 'practiceHighestScoreNum'", TextView.class);
    target.practiceStudyDate = Utils.findRequiredViewAsType(source, R.id.practice_study_date, "field 'practiceStudyDate'", TextView.class);
    target.practiceDaily = Utils.findRequiredViewAsType(source, R.id.practice_daily, "field 'practiceDaily'", TextView.class);
    // switch_courses is both a field and a click target, so it is looked up once as a plain View
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.switch_courses, "field 'switchCourses' and method 'onViewClicked'");
    target.switchCourses = Utils.castView(view, R.id.switch_courses, "field 'switchCourses'", TextView.class);
    view7f080107 = view;
    // Debouncing drops a second click that arrives before the first has been handled, so a quick
    // double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked tells the targets apart by its id.
        target.onViewClicked(p0);
      }
    });
    target.recycleDailyList = Utils.findRequiredViewAsType(source, R.id.recycle_daily_list, "field 'recycleDailyList'", RecyclerView.class);
    target.relPracticeDaily = Utils.findRequiredViewAsType(source, R.id.rel_practice_daily, "field 'relPracticeDaily'", RelativeLayout.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", LinearLayout.class);
    // From here on the views are click targets only and get no field in the fragment.
    view = Utils.findRequiredView(source, R.id.practice_vip, "method 'onViewClicked'");
    view7f08010e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.practice_random, "method 'onViewClicked'");
    view7f080115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.practice_special, "method 'onViewClicked'");
    view7f08011c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.practice_sequence_exercise, "method 'onViewClicked'");
    view7f080123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.practice_collect, "method 'onViewClicked'");
    view7f08012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.practice_error, "method 'onViewClicked'");
    view7f080131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.practice_mock_examination, "method 'onViewClicked'");
    view7f080138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.practice_dense_volume, "method 'onViewClicked'");
    view7f08013f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.practice_school_report, "method 'onViewClicked'");
    view7f080146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.practice_note, "method 'onViewClicked'");
    view7f08014d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PracticeFragment target = this.target;
    // A second unbind fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer references the fragment.
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views after its view hierarchy goes
    // away.
    target.practiceSequenceExerciseTotal = null;
    target.practiceDone = null;
    target.practiceHighestScoreNum = null;
    target.practiceStudyDate = null;
    target.practiceDaily = null;
    target.switchCourses = null;
    target.recycleDailyList = null;
    target.relPracticeDaily = null;
    target.share = null;

    // Removing each listener drops the anonymous listener that captured target, and then the
    // stored view itself is released.
    view7f080107.setOnClickListener(null);
    view7f080107 = null;
    view7f08010e.setOnClickListener(null);
    view7f08010e = null;
    view7f080115.setOnClickListener(null);
    view7f080115 = null;
    view7f08011c.setOnClickListener(null);
    view7f08011c = null;
    view7f080123.setOnClickListener(null);
    view7f080123 = null;
    view7f08012a.setOnClickListener(null);
    view7f08012a = null;
    view7f080131.setOnClickListener(null);
    view7f080131 = null;
    view7f080138.setOnClickListener(null);
    view7f080138 = null;
    view7f08013f.setOnClickListener(null);
    view7f08013f = null;
    view7f080146.setOnClickListener(null);
    view7f080146 = null;
    view7f08014d.setOnClickListener(null);
    view7f08014d = null;
  }
}
