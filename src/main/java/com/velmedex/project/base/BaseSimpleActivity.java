/*
 * Template for screens without a presenter: onCreate sets the layout from getResouseId, and
 * onPostCreate calls initView and then initData.
 */
package com.velmedex.project.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Base of the plain screens. The content view is set in onCreate; the subclass binds its views
 * after super.onCreate, so initView and initData run once onCreate has returned.
 */
public abstract class BaseSimpleActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResouseId());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initView();
        // initView runs first, so the views and intent values it sets are ready when initData uses
        // them.
        initData();
    }

    protected abstract int getResouseId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void getBroadcast(Context context, Intent intent);
}
