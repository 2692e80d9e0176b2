/*
 * Wires MainActivity's fields to views found in the given root and routes taps on the light,
 * activity, make, my and album views to target.onViewClicked. Each tappable view is kept in a
 * private field so unbind can take its listener off later. unbind also nulls the target's fields
 * and may run only once. The one-argument constructor binds against the window's decor view, so it
 * must run after setContentView.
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
import com.velmedex.project.customview.zxing_code.ZXingView;

/**
 * ButterKnife binding for MainActivity: fills its view fields and sends clicks to onViewClicked;
 * unbind() clears them.
 */
public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * Kept apart from the target's typed fields because unbind nulls those first and still needs
     * these views to remove the listeners.
     */
    private View homeLightView;
    private View homeActivityView;
    private View homeMakeView;
    private View homeMyView;
    private View homeAlbumView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // The decor view holds the whole window content, so every id below must be in the layout
        // set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw IllegalStateException naming the field when the id is absent or
        // the view has another type, so a layout change shows up at bind time.
        target.mZxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZxingview'", ZXingView.class);
        view = Utils.findRequiredView(source, R.id.home_light, "field 'homeLight' and method 'onViewClicked'");
        target.homeLight = Utils.castView(view, R.id.home_light, "field 'homeLight'", ImageView.class);
        homeLightView = view;
        // DebouncingOnClickListener ignores clicks on any bound view until a posted re-enable has
        // run on the main thread, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five views share one handler, which tells them apart by the view passed in.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_activity, "field 'homeActivity' and method 'onViewClicked'");
        target.homeActivity = Utils.castView(view, R.id.home_activity, "field 'homeActivity'", ImageView.class);
        homeActivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_make, "field 'homeMake' and method 'onViewClicked'");
        target.homeMake = Utils.castView(view, R.id.home_make, "field 'homeMake'", TextView.class);
        homeMakeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_my, "field 'homeMy' and method 'onViewClicked'");
        target.homeMy = Utils.castView(view, R.id.home_my, "field 'homeMy'", TextView.class);
        homeMyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_album, "field 'homeAlbum' and method 'onViewClicked'");
        target.homeAlbum = Utils.castView(view, R.id.home_album, "field 'homeAlbum'", ImageView.class);
        homeAlbumView = view;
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
        MainActivity target = this.target;
        // A second unbind fails here, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected, and any later use of them in
        // MainActivity fails at once.
        target.mZxingview = null;
        target.homeLight = null;
        target.homeActivity = null;
        target.homeMake = null;
        target.homeMy = null;
        target.homeAlbum = null;

        // Removing the listeners stops taps after unbind from calling into a target that no longer
        // has its views.
        homeLightView.setOnClickListener(null);
        homeLightView = null;
        homeActivityView.setOnClickListener(null);
        homeActivityView = null;
        homeMakeView.setOnClickListener(null);
        homeMakeView = null;
        homeMyView.setOnClickListener(null);
        homeMyView = null;
        homeAlbumView.setOnClickListener(null);
        homeAlbumView = null;
    }
}
