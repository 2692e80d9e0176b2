/*
 * Connects MyAcivity to its layout. The constructor finds each view by id and casts it into the
 * activity's field. The back, record and about views get listeners that forward to onViewClicked,
 * and those three views are kept here for unbind. The switches get no listener from this class;
 * MyAcivity attaches its own.
 */
package com.velmedex.project.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmedex.project.R;

/**
 * ButterKnife binding for MyAcivity: fills its view fields and sends clicks to onViewClicked;
 * unbind() clears them.
 */
public class MyAcivity_ViewBinding implements Unbinder {
    private MyAcivity target;

    private View topBackIvView;
    private View myRecordView;
    private View myAboutView;

    /**
     * Searches from the decor view, so the content view must be set before binding.
     */
    @UiThread
    public MyAcivity_ViewBinding(MyAcivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAcivity_ViewBinding(final MyAcivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id; the message names the field and the method that use
        // it.
        view = Utils.findRequiredView(source, R.id.top_back_iv, "field 'topBackIv' and method 'onViewClicked'");
        target.topBackIv = Utils.castView(view, R.id.top_back_iv, "field 'topBackIv'", ImageView.class);
        topBackIvView = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title and right text are only looked up, so no view reference is stored for them.
        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
        target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_record, "field 'myRecord' and method 'onViewClicked'");
        target.myRecord = Utils.castView(view, R.id.my_record, "field 'myRecord'", LinearLayout.class);
        myRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_about, "field 'myAbout' and method 'onViewClicked'");
        target.myAbout = Utils.castView(view, R.id.my_about, "field 'myAbout'", LinearLayout.class);
        myAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType throws if the view is missing or is not a Switch.
        target.mySound = Utils.findRequiredViewAsType(source, R.id.my_sound, "field 'mySound'", Switch.class);
        target.myShake = Utils.findRequiredViewAsType(source, R.id.my_shake, "field 'myShake'", Switch.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAcivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBackIv = null;
        target.topTitleTv = null;
        target.topRightTv = null;
        target.myRecord = null;
        target.myAbout = null;
        target.mySound = null;
        target.myShake = null;

        // Only views that were given listeners are stored, so only these three are detached here.
        topBackIvView.setOnClickListener(null);
        topBackIvView = null;
        myRecordView.setOnClickListener(null);
        myRecordView = null;
        myAboutView.setOnClickListener(null);
        myAboutView = null;
    }
}
