/*
 * Provides a screen for entering a web address that is saved as a result record of type 网址 and
 * then opened in GenerateDetailActivity. getInstance passes a ResultCode and an edit flag.
 * initView reads both and, in edit mode, fills the field from the url in the record's Gson-parsed
 * JSON. On save the address must be non-empty and match an http or https pattern. The record is
 * then updated in edit mode or inserted as a new timestamped one, the detail screen starts with
 * it, and this screen finishes.
 */
package com.velmedex.project.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.project.R;
import com.velmedex.project.base.BaseApplication;
import com.velmedex.project.base.BaseSimpleActivity;
import com.velmedex.project.bean.Result;
import com.velmedex.project.db.ResultCode;
import com.velmedex.project.db.ResultDaoHelper;
import com.velmedex.project.util.Helper;
import com.google.gson.Gson;

import java.util.Date;

public class GenerateWebActivity extends BaseSimpleActivity {
    @BindView(R.id.top_back_iv)
    ImageView topBackIv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.web_url)
    EditText webUrl;
    /**
     * Chosen by the launch intent; true means save overwrites codeBean instead of inserting.
     */
    private boolean isEdit = false;
    /**
     * Replaced in initView with the record from the result extra; in edit mode its result JSON is
     * rewritten and saved.
     */
    private ResultCode codeBean = new ResultCode();

    /**
     * Launches the screen rather than returning an instance; the keys result and isEdit must match
     * those read in initView.
     */
    public static void getInstance(Context context, ResultCode resultCodeBean, boolean isEdit) {
        Intent intent = new Intent(context, GenerateWebActivity.class);
        intent.putExtra("result", resultCodeBean);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }

    @Override
    protected int getResouseId() {
        return R.layout.activity_generate_web;
    }

    @Override
    protected void initView() {
        topTitleTv.setText("网址");
        topRightTv.setVisibility(View.VISIBLE);
        // Focus plus a selection at the current text length puts the cursor after any text already
        // in the field.
        webUrl.requestFocus();
        webUrl.setSelection(webUrl.getText().toString().length());

        codeBean = (ResultCode) getIntent().getSerializableExtra("result");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            // Only the url of the parsed Result is read; an empty url leaves the field unchanged.
            Result result = new Gson().fromJson(codeBean.getResult(), Result.class);
            if (!TextUtils.isEmpty(result.getUrl())) {
                webUrl.setText(result.getUrl());
            }
        }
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

    @OnClick({R.id.top_back_iv, R.id.top_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_iv:
                // Hides the keyboard first so it does not linger after the screen closes.
                Helper.hideSoftInput(this);
                finish();
                break;
            case R.id.top_right_tv:
                // Blank input shows a toast and returns without saving or closing.
                if (TextUtils.isEmpty(webUrl.getText().toString())) {
                    Helper.showToast("请填写网址!");
                    return;
                }
                Result bean = new Result();
                if (!TextUtils.isEmpty(webUrl.getText().toString())) {
                    // Accepts only http(s) addresses with a dotted host and an optional path
                    String reg = "http(s)?://([\\w-]+\\.)+[\\w-]+(/[\\w- ./?%&=]*)?";
                    if (webUrl.getText().toString().matches(reg)) {
                        bean.setUrl(webUrl.getText().toString());
                    } else {
                        // On a format error the method returns early, so nothing is written and
                        // the screen stays open for correction.
                        Helper.showToast("网址格式不正确!");
                        return;
                    }
                }
                if (isEdit) {
                    // The new Result holds only url, so in edit mode any other fields of the
                    // previous result JSON are replaced.
                    codeBean.setResult(new Gson().toJson(bean));
                    ResultDaoHelper.updateResult(BaseApplication.zzSession, codeBean);
                    Intent intent = new Intent(this, GenerateDetailActivity.class);
                    intent.putExtra("resultCodeBean", codeBean);
                    startActivity(intent);
                } else {
                    ResultCode resultCodeBean = new ResultCode();
                    // New records are stamped with the current time through the app's shared
                    // formatter and typed 网址.
                    resultCodeBean.setTime(BaseApplication.getFormatter().format(new Date()));
                    resultCodeBean.setResult(new Gson().toJson(bean));
                    resultCodeBean.setType("网址");
                    ResultDaoHelper.insertResult(BaseApplication.zzSession, resultCodeBean);
                    Intent intent = new Intent(this, GenerateDetailActivity.class);
                    intent.putExtra("resultCodeBean", resultCodeBean);
                    startActivity(intent);
                }
                // Finishing once the detail screen has started keeps this form out of the back
                // stack.
                finish();
                break;
        }
    }
}
