/*
 * Connects WebActivity to its layout. Only the back arrow gets a listener; the title, right text,
 * progress bar and WebView are just found and cast into the activity's fields. unbind nulls those
 * fields and detaches the one listener, and it may run only once.
 */
package com.velmedex.project.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmedex.project.R;

/**
 * ButterKnife binding for WebActivity: fills its view fields and sends clicks to onViewClicked;
 * unbind() clears them.
 */
public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    private View topBackIvView;

    @UiThread
    public WebActivity_ViewBinding(WebActivity target) {
        // The decor view is the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebActivity_ViewBinding(final WebActivity target, View source) {
        this.target = target;

        View view;
        // Throws if top_back_iv is absent or is not an ImageView.
        view = Utils.findRequiredView(source, R.id.top_back_iv, "field 'topBackIv' and method 'onViewClicked'");
        target.topBackIv = Utils.castView(view, R.id.top_back_iv, "field 'topBackIv'", ImageView.class);
        topBackIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on, because WebActivity's onViewClicked takes no
                // argument and serves only the back arrow.
                target.onViewClicked();
            }
        });
        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
        target.topRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
        target.mainProgress = Utils.findRequiredViewAsType(source, R.id.main_progress, "field 'mainProgress'", ProgressBar.class);
        // Throws if main_webview is missing or is not a WebView.
        target.mainWebview = Utils.findRequiredViewAsType(source, R.id.main_webview, "field 'mainWebview'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBackIv = null;
        target.topTitleTv = null;
        target.topRightTv = null;
        target.mainProgress = null;
        target.mainWebview = null;

        topBackIvView.setOnClickListener(null);
        topBackIvView = null;
    }
}
