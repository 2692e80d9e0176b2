/*
 * A Loader that caches the presenter, so it survives configuration changes. Start delivers the
 * cached presenter, or force-loads to build one from the factory. Reset drops it, so the next
 * start builds a fresh one.
 */
package com.velmedex.project.util;

import android.content.Context;
import android.support.v4.content.Loader;

/**
 * Keeps one presenter, made by its factory on the first load, across the screen's restarts.
 */
public class PresenterLoder<P> extends Loader<P> {
    private final PresenterFactory<P> factory;
    private P presenter;

    public PresenterLoder(Context context, PresenterFactory<P> factory) {
        super(context);
        this.factory = factory;
    }

    @Override
    protected void onStartLoading() {
        // An existing presenter is delivered again instead of being rebuilt.
        if (presenter != null) {
            deliverResult(presenter);
        } else {
            forceLoad();
        }
    }

    @Override
    protected void onForceLoad() {
        presenter = factory.create();
        deliverResult(presenter);
    }

    @Override
    protected void onReset() {
        // Drops the presenter; the next start goes through forceLoad and the factory again.
        presenter = null;
    }
}
