/*
 * Shows the about screen for scanning: a fixed title, the app version read from Helper, and a back
 * arrow that closes the activity.
 */
package com.velmedex.project.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.project.R;
import com.velmedex.project.base.BaseSimpleActivity;
import com.velmedex.project.util.Helper;

/**
 * 关于扫码界面
 */

public class AboutCodeActivity extends BaseSimpleActivity {


    @BindView(R.id.top_back_iv)
    ImageView topBackIv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.about_code)
    TextView aboutCode;

    @Override
    protected int getResouseId() {
        return R.layout.activity_about_code;
    }

    @Override
    protected void initView() {
        topTitleTv.setText("关于扫码");

    }

    @Override
    protected void initData() {
        // Prefixes the version with "V.", so if Helper.getVersion returns 2.0.1 the text reads
        // V.2.0.1.
        aboutCode.setText("V."+ Helper.getVersion());
    }

    @Override
    protected void getBroadcast(Context context, Intent intent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views; until this
        // runs those fields are null.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.top_back_iv)
    public void onViewClicked() {
        finish();
    }
}
