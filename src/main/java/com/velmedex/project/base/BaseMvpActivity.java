/*
 * Sets the layout, then asks the support LoaderManager for loader 1, whose onCreateLoader the
 * subclass supplies. The object the loader delivers becomes presenter, and it is cleared when the
 * loader resets. Because loaders outlive configuration changes, the same presenter can come back
 * after a rotation.
 */
package com.velmedex.project.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

/**
 * Base of the presenter screens. The presenter comes through the support LoaderManager from the
 * subclass's onCreateLoader. The subclass binds its views after super.onCreate, so initView and
 * addOnClickListener run once onCreate has returned.
 */
public abstract class BaseMvpActivity<P, V> extends FragmentActivity implements LoaderManager.LoaderCallbacks<P> {
    private static final int PRESENTER_LOADER_ID = 1;

    /**
     * Set only in onLoadFinished and set back to null in onLoaderReset; use it only after the
     * loader has delivered.
     */
    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResourcesId());
        // The fixed id 1 lets a recreated activity reconnect to its existing loader instead of
        // creating a new presenter.
        getSupportLoaderManager().initLoader(PRESENTER_LOADER_ID, null, this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initView();
        addOnClickListener();
    }

    @Override
    public void onLoadFinished(Loader<P> loader, P data) {
        presenter = data;
    }

    @Override
    public void onLoaderReset(Loader<P> loader) {
        presenter = null;
    }

    protected abstract int getResourcesId();

    protected abstract void initView();

    protected abstract void addOnClickListener();

    protected abstract void getBroadcast(Context context, Intent intent);
}
