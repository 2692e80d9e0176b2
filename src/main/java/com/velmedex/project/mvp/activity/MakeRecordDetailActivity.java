/*
 * Shows one saved make record. initView reads the ResultCode from the intent, parses its JSON
 * result with Gson into a Result, turns that into QR text with Helper.beanForString, and draws the
 * text as a bitmap. The bitmap is kept so the save and share buttons write or send exactly the
 * image on screen. The edit button opens the generator that matches the record's type, passing the
 * record with the edit flag set, and then closes this screen.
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

/**
 * One make record (the "resultCode" extra): its code and text, and "编辑", which reopens its
 * generator in edit mode.
 */
public class MakeRecordDetailActivity extends BaseSimpleActivity {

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
     * Read once in initView; edit() uses it again to pick the generator screen.
     */
    private ResultCode codeBean;
    /**
     * Set in initView, so the save and share clicks rely on initView having run first.
     */
    private Bitmap code;

    @Override
    protected int getResouseId() {
        return R.layout.activity_generate_detail;
    }

    @Override
    protected void initView() {
        topTitleTv.setText("详情");
        topRightTv.setText("编辑");
        topRightTv.setVisibility(View.VISIBLE);
        codeBean = (ResultCode) getIntent().getSerializableExtra("resultCode");
        // The stored result is a JSON string. The record's type picks the text format: for
        // example, type "电话" with phone 123 gives "tel:123".
        String text = Helper.beanForString(codeBean.getType(), new Gson().fromJson(codeBean.getResult(), Result.class));
        code = QRCodeEncoder.syncEncodeQRCode(text, Utils.dip2px(this, 200));
        generateCodeIv.setImageBitmap(code);
        generateText.setText(text);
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

    @OnClick({R.id.top_back_iv, R.id.top_right_tv, R.id.generate_bc, R.id.generate_fx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_iv:
                finish();
                break;
            case R.id.top_right_tv:
                edit();
                // The detail closes right after the editor starts, so leaving the editor does not
                // come back here. A type that edit() does not list opens nothing, but the screen
                // still closes.
                finish();
                break;
            case R.id.generate_bc:
                // The file is named after the current epoch milliseconds plus ".jpg", so each save
                // writes a separate file.
                FileUtils.saveBitmap(this, System.currentTimeMillis() + ".jpg", code);
                break;
            case R.id.generate_fx:
                ShareTest.shareCode(this, code);
                break;
        }
    }

    private void edit() {
        // These cases are the same type strings that Helper.beanForString formats. Each editor
        // receives the record and true for edit mode.
        switch (codeBean.getType()) {
            case "电话":
                GeneratePhoneActivity.getInstance(this, codeBean, true);
                break;
            case "网址":
                GenerateWebActivity.getInstance(this, codeBean, true);
                break;
            case "文本":
                GenerateTextActivity.getInstance(this, codeBean, true);
                break;
            case "邮件":
                GenerateEmailActivity.getInstance(this, codeBean, true);
                break;
            case "短信":
                GenerateMessageActivity.getInstance(this, codeBean, true);
                break;
            case "名片":
                GenerateCardActivity.getInstance(this, codeBean, true);
                break;
        }
    }
}
