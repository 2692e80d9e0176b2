/*
 * Settings screen. Two switches mirror boolean preferences that are read and written through
 * SpfUtil, and two rows open the make-record list and the About screen. Each switch loads from its
 * key, and every toggle is written straight back, so there is no separate save step. The back
 * arrow finishes the screen.
 */
package com.velmedex.project.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.project.R;
import com.velmedex.project.base.BaseSimpleActivity;
import com.velmedex.project.util.SpfUtil;

/**
 * My screen: the make records, About, and the scan sound ("rjyxOpen") and vibration ("smzdOpen")
 * switches, both on when never saved.
 */
public class MyAcivity extends BaseSimpleActivity {
    @BindView(R.id.top_back_iv)
    ImageView topBackIv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.my_record)
    LinearLayout myRecord;
    @BindView(R.id.my_about)
    LinearLayout myAbout;
    @BindView(R.id.my_sound)
    Switch mySound;
    @BindView(R.id.my_shake)
    Switch myShake;

    @Override
    protected int getResouseId() {
        return R.layout.activity_my;
    }

    @Override
    protected void initView() {
        topTitleTv.setText("我的");
        bindSwitch(mySound, "rjyxOpen");
        bindSwitch(myShake, "smzdOpen");
    }

    private void bindSwitch(Switch view, final String key) {
        // The saved value is applied before the listener is attached, so loading it does not
        // trigger a write.
        view.setChecked(SpfUtil.getInstance().getBoolean(key, true));
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is stored at once under the same key it was read from.
                SpfUtil.getInstance().putBoolean(key, isChecked);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void getBroadcast(Context context, Intent intent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * top_right_tv is bound, but this screen gives it no click handling.
     */
    @OnClick({R.id.top_back_iv, R.id.my_record, R.id.my_about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_iv:
                finish();
                break;
            case R.id.my_record:
                // The current screen stays open beneath, so back returns here.
                startActivity(new Intent(this, MakeRecordActivity.class));
                break;
            case R.id.my_about:
                startActivity(new Intent(this, AboutCodeActivity.class));
                break;
        }
    }
}
