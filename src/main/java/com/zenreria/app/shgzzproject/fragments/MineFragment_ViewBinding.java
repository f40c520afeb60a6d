/*
 * Connects a MineFragment to its inflated layout. The constructor looks up nine views by id and
 * stores them in the fragment's fields. It also attaches a click listener to twelve views, and
 * each listener forwards the click to the fragment's single onViewClicked method. This object
 * keeps its own references to those twelve views, so unbind can later detach the listeners and
 * null the fragment's view fields. The constructor must run once with the fragment's root view
 * before those fields are used, and unbind may run only once.
 */
package com.zenreria.app.shgzzproject.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreria.app.shgzzproject.R;
import com.suke.widget.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private MineFragment target;

    /**
     * Each of these fields keeps a view that received a click listener in the constructor, two of
     * which are also fragment fields. This lets unbind remove every listener without looking the
     * views up again.
     */
    private View view7f08021c;
    private View view7f0800f6;
    private View view7f08016b;
    private View view7f080071;
    private View view7f080084;
    private View view7f0800e9;
    private View view7f0800f5;
    private View view7f0800f2;
    private View view7f0800ec;
    private View view7f0800ee;
    private View view7f0800f3;
    private View view7f0800bf;

    /**
     * source must be the inflated layout that holds every id used here. findRequiredView and
     * findRequiredViewAsType throw an exception naming the field or method if an id is missing. A
     * layout change that drops or renames one of these ids therefore fails at construction time,
     * not later at click time.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", CircleImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.userDesc = Utils.findRequiredViewAsType(source, R.id.user_desc, "field 'userDesc'", TextView.class);
        // A view that is both a field and a click target is found once, cast by castView to the
        // field's type, and then given its listener. The description string names both uses, so a
        // lookup failure reports them.
        view = Utils.findRequiredView(source, R.id.vip_picture, "field 'vipPicture' and method 'onViewClicked'");
        target.vipPicture = Utils.castView(view, R.id.vip_picture, "field 'vipPicture'", ImageView.class);
        view7f08021c = view;
        // DebouncingOnClickListener drops a second click that arrives before the main thread
        // re-enables clicks, so a fast double tap reaches onViewClicked once. The fragment tells
        // the sources apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mineVipTime = Utils.findRequiredViewAsType(source, R.id.mine_vip_time, "field 'mineVipTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.liner_vip, "field 'linerVip' and method 'onViewClicked'");
        target.linerVip = Utils.castView(view, R.id.liner_vip, "field 'linerVip'", LinearLayout.class);
        view7f0800f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // vipLine is stored as a plain View, so no cast or type check is made for it.
        target.vipLine = Utils.findRequiredView(source, R.id.vip_line, "field 'vipLine'");
        target.autoSave = Utils.findRequiredViewAsType(source, R.id.auto_save, "field 'autoSave'", SwitchButton.class);
        target.differExamDay = Utils.findRequiredViewAsType(source, R.id.differ_exam_day, "field 'differExamDay'", TextView.class);
        // From here on the views are only click targets: no fragment field receives them, only the
        // local fields that unbind needs.
        view = Utils.findRequiredView(source, R.id.rel_user, "method 'onViewClicked'");
        view7f08016b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.certificate_query, "method 'onViewClicked'");
        view7f080071 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.customer_service, "method 'onViewClicked'");
        view7f080084 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.liner_about_us, "method 'onViewClicked'");
        view7f0800e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.liner_switch_courses, "method 'onViewClicked'");
        view7f0800f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.liner_set_examination_time, "method 'onViewClicked'");
        view7f0800f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.liner_clear_problem_record, "method 'onViewClicked'");
        view7f0800ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.liner_help_feedback, "method 'onViewClicked'");
        view7f0800ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.liner_set_up, "method 'onViewClicked'");
        view7f0800f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.good_evaluate, "method 'onViewClicked'");
        view7f0800bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MineFragment target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared first, so the local copy is used for the resets below.
        this.target = null;

        // Nulling the fragment's view fields lets the old view hierarchy be released while the
        // fragment object lives on. Any later fragment code that reads these fields gets null.
        target.userHead = null;
        target.userName = null;
        target.userDesc = null;
        target.vipPicture = null;
        target.mineVipTime = null;
        target.linerVip = null;
        target.vipLine = null;
        target.autoSave = null;
        target.differExamDay = null;

        // Each click view loses its listener before its reference is dropped. The anonymous
        // listeners capture the fragment, so removing them breaks the link between the old views
        // and the fragment.
        view7f08021c.setOnClickListener(null);
        view7f08021c = null;
        view7f0800f6.setOnClickListener(null);
        view7f0800f6 = null;
        view7f08016b.setOnClickListener(null);
        view7f08016b = null;
        view7f080071.setOnClickListener(null);
        view7f080071 = null;
        view7f080084.setOnClickListener(null);
        view7f080084 = null;
        view7f0800e9.setOnClickListener(null);
        view7f0800e9 = null;
        view7f0800f5.setOnClickListener(null);
        view7f0800f5 = null;
        view7f0800f2.setOnClickListener(null);
        view7f0800f2 = null;
        view7f0800ec.setOnClickListener(null);
        view7f0800ec = null;
        view7f0800ee.setOnClickListener(null);
        view7f0800ee = null;
        view7f0800f3.setOnClickListener(null);
        view7f0800f3 = null;
        view7f0800bf.setOnClickListener(null);
        view7f0800bf = null;
    }
}
