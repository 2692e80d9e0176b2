/*
 * Binds MakeRecordActivity's views. It finds each id in the source view, casts the view and
 * assigns it to the activity field. The two clickable views go to onViewClicked through
 * DebouncingOnClickListener. unbind clears the fields and those listeners, and may be called only
 * once.
 */
package com.velmedex.project.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmedex.project.R;

public class MakeRecordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private MakeRecordActivity target;

    /**
     * Kept so unbind can remove the click listeners after the activity fields are cleared.
     */
    private View topBackIvView;
    private View makeToGenerateView;

    @UiThread
    public MakeRecordActivity_ViewBinding(MakeRecordActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MakeRecordActivity_ViewBinding(final MakeRecordActivity target, View source) {
        this.target = target;

        View view;
        // Fails with the given description when the id is missing from the layout. The cast below
        // fails the same way when the type does not match.
        view = Utils.findRequiredView(source, R.id.top_back_iv, "field 'topBackIv' and method 'onViewClicked'");
        target.topBackIv = Utils.castView(view, R.id.top_back_iv, "field 'topBackIv'", ImageView.class);
        topBackIvView = view;
        // The debouncing listener ignores a click that comes right after another one before it is
        // re-enabled, so a double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
        target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.make_to_generate, "field 'makeToGenerate' and method 'onViewClicked'");
        target.makeToGenerate = Utils.castView(view, R.id.make_to_generate, "field 'makeToGenerate'", TextView.class);
        makeToGenerateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.makeNullLayout = Utils.findRequiredViewAsType(source, R.id.make_null_layout, "field 'makeNullLayout'", LinearLayout.class);
        target.makeList = Utils.findRequiredViewAsType(source, R.id.make_list, "field 'makeList'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MakeRecordActivity target = this.target;
        // A second unbind throws here, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBackIv = null;
        target.topTitleTv = null;
        target.topRightTv = null;
        target.makeToGenerate = null;
        target.makeNullLayout = null;
        target.makeList = null;

        // Removing the listeners drops their references to the activity.
        topBackIvView.setOnClickListener(null);
        topBackIvView = null;
        makeToGenerateView.setOnClickListener(null);
        makeToGenerateView = null;
    }
}
