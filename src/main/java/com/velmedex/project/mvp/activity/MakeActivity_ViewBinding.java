/*
 * Connects MakeActivity's fields to views in the given root and routes taps on the back arrow, the
 * activity area, its close button and the six make entries (phone, web, text, email, message,
 * card) to target.onViewClicked. The title, the right text and activityMake are looked up but get
 * no listener, so this class keeps no reference to them. unbind clears the target's twelve fields
 * and the nine listeners, and it may run only once. The one-argument form searches the window's
 * decor view, so setContentView must already have run.
 */
package com.velmedex.project.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmedex.project.R;

/**
 * ButterKnife binding for MakeActivity: fills its view fields and sends clicks to onViewClicked;
 * unbind() clears them.
 */
public class MakeActivity_ViewBinding implements Unbinder {
    private MakeActivity target;

    /**
     * The nine clickable views, kept so unbind can still remove their listeners after the target's
     * fields are nulled.
     */
    private View topBackIvView;
    private View activityLlView;
    private View activityCloseView;
    private View makePhoneView;
    private View makeWebView;
    private View makeTextView;
    private View makeEmailView;
    private View makeMessageView;
    private View makeCardView;

    @UiThread
    public MakeActivity_ViewBinding(MakeActivity target) {
        // Binding against the decor view covers the whole window, including the top bar whose ids
        // this class reads.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MakeActivity_ViewBinding(final MakeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with the quoted description when the id is
        // missing, and castView throws the same when the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.top_back_iv, "field 'topBackIv' and method 'onViewClicked'");
        target.topBackIv = Utils.castView(view, R.id.top_back_iv, "field 'topBackIv'", ImageView.class);
        topBackIvView = view;
        // Debounced: while a re-enable is pending, clicks on any debounced view are ignored, so a
        // double tap on back calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views: found and type-checked, but given no listener and no saved
        // reference.
        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
        target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_ll, "field 'activityLl' and method 'onViewClicked'");
        // activity_ll must be a RelativeLayout in the layout; any other class fails here instead
        // of at first use.
        target.activityLl = Utils.castView(view, R.id.activity_ll, "field 'activityLl'", RelativeLayout.class);
        activityLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_close, "field 'activityClose' and method 'onViewClicked'");
        // activity_close has its own listener, so the handler receives it with its own id, apart
        // from activity_ll.
        target.activityClose = Utils.castView(view, R.id.activity_close, "field 'activityClose'", ImageView.class);
        activityCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // activityMake is only read into the field; it is never given a listener here.
        target.activityMake = Utils.findRequiredViewAsType(source, R.id.activity_make, "field 'activityMake'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.make_phone, "field 'makePhone' and method 'onViewClicked'");
        // The six make entries are all LinearLayouts and share one handler, which picks the type
        // by view id.
        target.makePhone = Utils.castView(view, R.id.make_phone, "field 'makePhone'", LinearLayout.class);
        makePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.make_web, "field 'makeWeb' and method 'onViewClicked'");
        target.makeWeb = Utils.castView(view, R.id.make_web, "field 'makeWeb'", LinearLayout.class);
        makeWebView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.make_text, "field 'makeText' and method 'onViewClicked'");
        target.makeText = Utils.castView(view, R.id.make_text, "field 'makeText'", LinearLayout.class);
        makeTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.make_email, "field 'makeEmail' and method 'onViewClicked'");
        target.makeEmail = Utils.castView(view, R.id.make_email, "field 'makeEmail'", LinearLayout.class);
        makeEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.make_message, "field 'makeMessage' and method 'onViewClicked'");
        target.makeMessage = Utils.castView(view, R.id.make_message, "field 'makeMessage'", LinearLayout.class);
        makeMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.make_card, "field 'makeCard' and method 'onViewClicked'");
        target.makeCard = Utils.castView(view, R.id.make_card, "field 'makeCard'", LinearLayout.class);
        makeCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MakeActivity target = this.target;
        // target is cleared before anything else, so a second call fails here even if this one
        // stops part way.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled before the listeners are removed; the saved views below still hold
        // the references needed for that.
        target.topBackIv = null;
        target.topTitleTv = null;
        target.topRightTv = null;
        target.activityLl = null;
        target.activityClose = null;
        target.activityMake = null;
        target.makePhone = null;
        target.makeWeb = null;
        target.makeText = null;
        target.makeEmail = null;
        target.makeMessage = null;
        target.makeCard = null;

        // Each listener is removed and its view reference dropped, so neither the binding nor the
        // views keep the activity reachable.
        topBackIvView.setOnClickListener(null);
        topBackIvView = null;
        activityLlView.setOnClickListener(null);
        activityLlView = null;
        activityCloseView.setOnClickListener(null);
        activityCloseView = null;
        makePhoneView.setOnClickListener(null);
        makePhoneView = null;
        makeWebView.setOnClickListener(null);
        makeWebView = null;
        makeTextView.setOnClickListener(null);
        makeTextView = null;
        makeEmailView.setOnClickListener(null);
        makeEmailView = null;
        makeMessageView.setOnClickListener(null);
        makeMessageView = null;
        makeCardView.setOnClickListener(null);
        makeCardView = null;
    }
}
