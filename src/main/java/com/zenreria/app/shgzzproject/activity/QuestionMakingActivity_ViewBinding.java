/*
 * Binds QuestionMakingActivity's views by id from a source view and routes clicks on eight of them
 * to the single target.onViewClicked method, which tells them apart by view id. The constructor
 * fills the activity's fields and keeps each clickable view in a private field so that unbind can
 * later clear its listener. unbind nulls the fields and listeners and works only once, because a
 * second call throws. Every lookup is required, so a layout that lacks one of these ids fails
 * during binding instead of leaving a null field.
 */
package com.zenreria.app.shgzzproject.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.shgzzproject.R;

public class QuestionMakingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind call is detected.
   */
  private QuestionMakingActivity target;

  /**
   * Each held clickable view is used only in unbind, to clear its listener.
   */
  private View view7f080107;

  private View view7f08010e;

  private View view7f080115;

  private View view7f08011c;

  private View view7f080123;

  private View view7f08012a;

  private View view7f080131;

  private View view7f080138;

  /**
   * Binds against the activity's decor view, so the activity's content view must already be set
   * before this constructor runs.
   */
  public QuestionMakingActivity_ViewBinding(QuestionMakingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionMakingActivity_ViewBinding(final QuestionMakingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, then cast for the activity
    // field and stored for unbind.
    View view;
    target.questionMakingBackImage = Utils.findRequiredViewAsType(source, R.id.question_making_back_image, "field 'questionMakingBackImage'", ImageView.class);
    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'questionTitle'", TextView.class);
    // The description string goes into the error message if the id is absent or the cast to
    // TextView fails.
    view = Utils.findRequiredView(source, R.id.question_submit, "field 'questionSubmit' and method 'onViewClicked'");
    target.questionSubmit = Utils.castView(view, R.id.question_submit, "field 'questionSubmit'", TextView.class);
    view7f080107 = view;
    // A DebouncingOnClickListener drops a click that comes before the debounce resets, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_delete, "field 'questionDelete' and method 'onViewClicked'");
    target.questionDelete = Utils.castView(view, R.id.question_delete, "field 'questionDelete'", TextView.class);
    view7f08010e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.questionMakingHead = Utils.findRequiredViewAsType(source, R.id.question_making_head, "field 'questionMakingHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.last_question, "field 'lastQuestion' and method 'onViewClicked'");
    target.lastQuestion = Utils.castView(view, R.id.last_question, "field 'lastQuestion'", TextView.class);
    view7f080115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_question, "field 'nextQuestion' and method 'onViewClicked'");
    target.nextQuestion = Utils.castView(view, R.id.next_question, "field 'nextQuestion'", TextView.class);
    view7f08011c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.questionNum = Utils.findRequiredViewAsType(source, R.id.question_num, "field 'questionNum'", TextView.class);
    target.questionType = Utils.findRequiredViewAsType(source, R.id.question_type, "field 'questionType'", LinearLayout.class);
    target.questionViewpager = Utils.findRequiredViewAsType(source, R.id.question_viewpager, "field 'questionViewpager'", ViewPager.class);
    target.questionTypeImage = Utils.findRequiredViewAsType(source, R.id.question_type_image, "field 'questionTypeImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.question_collect, "field 'questionCollect' and method 'onViewClicked'");
    target.questionCollect = Utils.castView(view, R.id.question_collect, "field 'questionCollect'", TextView.class);
    view7f080123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_answer_sheet, "field 'questionAnswerSheet' and method 'onViewClicked'");
    target.questionAnswerSheet = Utils.castView(view, R.id.question_answer_sheet, "field 'questionAnswerSheet'", TextView.class);
    view7f08012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // questionMoreImage is a CheckedTextView with no listener here; clicks in that area are bound
    // on question_more.
    target.questionMoreImage = Utils.findRequiredViewAsType(source, R.id.question_more_image, "field 'questionMoreImage'", CheckedTextView.class);
    target.questionMakingBottom = Utils.findRequiredViewAsType(source, R.id.question_making_bottom, "field 'questionMakingBottom'", LinearLayout.class);
    target.questionCountDown = Utils.findRequiredViewAsType(source, R.id.question_count_down, "field 'questionCountDown'", TextView.class);
    // question_more and question_making_back get listeners but no field, so the activity only
    // receives their clicks.
    view = Utils.findRequiredView(source, R.id.question_more, "method 'onViewClicked'");
    view7f080131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_making_back, "method 'onViewClicked'");
    view7f080138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionMakingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the layout's views.
    target.questionMakingBackImage = null;
    target.questionTitle = null;
    target.questionSubmit = null;
    target.questionDelete = null;
    target.questionMakingHead = null;
    target.lastQuestion = null;
    target.nextQuestion = null;
    target.questionNum = null;
    target.questionType = null;
    target.questionViewpager = null;
    target.questionTypeImage = null;
    target.questionCollect = null;
    target.questionAnswerSheet = null;
    target.questionMoreImage = null;
    target.questionMakingBottom = null;
    target.questionCountDown = null;

    // Each listener captured the final target in the constructor, so removing it stops the views
    // from holding the activity.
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
  }
}
