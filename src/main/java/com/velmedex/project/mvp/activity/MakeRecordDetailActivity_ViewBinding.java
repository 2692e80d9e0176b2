/*
 * Connects MakeRecordDetailActivity to its layout. The constructor looks up each view by id and
 * casts it into the activity's field. For the back, edit, save and share views it also installs a
 * click listener that forwards to onViewClicked. Those four views are kept in fields here so that
 * unbind can detach their listeners. unbind then nulls every view field on the activity, and it
 * may run only once.
 */
package com.velmedex.project.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmedex.project.R;

/**
 * ButterKnife binding for MakeRecordDetailActivity: fills its view fields and sends clicks to onViewClicked;
 * unbind() clears them.
 */
public class MakeRecordDetailActivity_ViewBinding implements Unbinder {
    private MakeRecordDetailActivity target;

    private View topBackIvView;
    private View topRightTvView;
    private View generateBcView;
    private View generateFxView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    @UiThread
    public MakeRecordDetailActivity_ViewBinding(MakeRecordDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MakeRecordDetailActivity_ViewBinding(final MakeRecordDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout. Its message names the
        // field and the method that need the view.
        view = Utils.findRequiredView(source, R.id.top_back_iv, "field 'topBackIv' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView.
        target.topBackIv = Utils.castView(view, R.id.top_back_iv, "field 'topBackIv'", ImageView.class);
        topBackIvView = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier one is
        // still pending, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title has no click listener, so no view reference is kept for unbind.
        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_right_tv, "field 'topRightTv' and method 'onViewClicked'");
        target.topRightTv = Utils.castView(view, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
        topRightTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The code image and the text are display-only, so they are found and cast in one step.
        target.generateCodeIv = Utils.findRequiredViewAsType(source, R.id.generate_code_iv, "field 'generateCodeIv'", ImageView.class);
        target.generateText = Utils.findRequiredViewAsType(source, R.id.generate_text, "field 'generateText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.generate_bc, "field 'generateBc' and method 'onViewClicked'");
        target.generateBc = Utils.castView(view, R.id.generate_bc, "field 'generateBc'", TextView.class);
        generateBcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.generate_fx, "field 'generateFx' and method 'onViewClicked'");
        target.generateFx = Utils.castView(view, R.id.generate_fx, "field 'generateFx'", TextView.class);
        generateFxView = view;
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
        MakeRecordDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so the binding counts as unbound from this point
        // on.
        this.target = null;

        target.topBackIv = null;
        target.topTitleTv = null;
        target.topRightTv = null;
        target.generateCodeIv = null;
        target.generateText = null;
        target.generateBc = null;
        target.generateFx = null;

        // Removing the listeners drops the views' references to the captured activity.
        topBackIvView.setOnClickListener(null);
        topBackIvView = null;
        topRightTvView.setOnClickListener(null);
        topRightTvView = null;
        generateBcView.setOnClickListener(null);
        generateBcView = null;
        generateFxView.setOnClickListener(null);
        generateFxView = null;
    }
}
