/*
 * Connects StarActivity to its layout. The skip text and the splash holder image both forward
 * clicks to onViewClicked, which tells them apart by view id. The splash container is only found
 * and cast. The two clickable views are kept so unbind can remove their listeners after nulling
 * the activity's fields.
 */
package com.velmedex.project.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmedex.project.R;

/**
 * ButterKnife binding for StarActivity: fills its view fields and sends clicks to onViewClicked;
 * unbind() clears them.
 */
public class StarActivity_ViewBinding implements Unbinder {
    private StarActivity target;

    private View ivSkipViewView;
    private View ivSplashHolderView;

    @UiThread
    public StarActivity_ViewBinding(StarActivity target) {
        // Uses the decor view as the root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StarActivity_ViewBinding(final StarActivity target, View source) {
        this.target = target;

        View view;
        // Throws if iv_skip_view is missing; castView then requires a TextView.
        view = Utils.findRequiredView(source, R.id.iv_skip_view, "field 'ivSkipView' and method 'onViewClicked'");
        target.ivSkipView = Utils.castView(view, R.id.iv_skip_view, "field 'ivSkipView'", TextView.class);
        ivSkipViewView = view;
        // The debouncing listener drops repeat taps that arrive before the first click is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The container has no listener, so no view reference is kept for it.
        target.ivSplashContainer = Utils.findRequiredViewAsType(source, R.id.iv_splash_container, "field 'ivSplashContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_splash_holder, "field 'ivSplashHolder' and method 'onViewClicked'");
        target.ivSplashHolder = Utils.castView(view, R.id.iv_splash_holder, "field 'ivSplashHolder'", ImageView.class);
        ivSplashHolderView = view;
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
        StarActivity target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSkipView = null;
        target.ivSplashContainer = null;
        target.ivSplashHolder = null;

        // Detaching the listeners drops their references to the activity.
        ivSkipViewView.setOnClickListener(null);
        ivSkipViewView = null;
        ivSplashHolderView.setOnClickListener(null);
        ivSplashHolderView = null;
    }
}
