/*
 * Shows a stored ResultCode as a QR code image and as text, and lets the user save or share the
 * image. initView reads the record from the resultCodeBean extra and turns its type and its JSON
 * result into one string through Helper.beanForString. It encodes that string into a bitmap held
 * in code, and the save and share buttons both reuse that bitmap.
 */
package com.velmedex.project.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.project.R;
import com.velmedex.project.base.BaseSimpleActivity;
import com.velmedex.project.bean.Result;
import com.velmedex.project.customview.zxing_code.QRCodeEncoder;
import com.velmedex.project.db.ResultCode;
import com.velmedex.project.util.FileUtils;
import com.velmedex.project.util.Helper;
import com.velmedex.project.util.ShareTest;
import com.velmedex.project.util.Utils;
import com.google.gson.Gson;

public class GenerateDetailActivity extends BaseSimpleActivity {

    @BindView(R.id.top_back_iv)
    ImageView topBackIv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.generate_code_iv)
    ImageView generateCodeIv;
    @BindView(R.id.generate_text)
    TextView generateText;
    @BindView(R.id.generate_bc)
    TextView generateBc;
    @BindView(R.id.generate_fx)
    TextView generateFx;
    /**
     * Set once in initView and then read by both the save and share actions.
     */
    Bitmap code = null;

    @Override
    protected int getResouseId() {
        return R.layout.activity_generate_detail;
    }

    @Override
    protected void initView() {
        topTitleTv.setText("生成");

        ResultCode codeBean = (ResultCode) getIntent().getSerializableExtra("resultCodeBean");


        // The record's JSON is parsed back into a Result before formatting, and the size argument
        // is Utils.dip2px(this, 200).
        code = QRCodeEncoder.syncEncodeQRCode
                (Helper.beanForString(codeBean.getType(), new Gson().fromJson(codeBean.getResult(),
                        Result.class)), Utils.dip2px(this, 200));
        generateCodeIv.setImageBitmap(code);
        // Built from the same type and JSON as the encoded content, so the text shown matches what
        // the code carries.
        generateText.setText(Helper.beanForString(codeBean.getType(), new Gson().fromJson(codeBean.getResult(),
                Result.class)));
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

    @OnClick({R.id.top_back_iv, R.id.generate_bc, R.id.generate_fx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_iv:
                finish();
                break;
            case R.id.generate_bc:
                // The file name is the current time in milliseconds plus .jpg, for example
                // 1700000000000.jpg, so saves made at different moments get different names.
                FileUtils.saveBitmap(this, System.currentTimeMillis() + ".jpg", code);
                break;
            case R.id.generate_fx:
                ShareTest.shareCode(this,code);
                break;
        }
    }
}
