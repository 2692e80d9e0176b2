/*
 * Collects a single phone number, checks its format, and stores it as a record that
 * GenerateDetailActivity then displays. getInstance launches the screen with a ResultCode and an
 * edit flag. initView reads both and, when editing, prefills the number from the record's JSON.
 * The top-right tap validates the number and wraps it in a Result serialized by Gson. It then
 * either updates the passed record or inserts a new one with the current time, opens the detail
 * screen with that record and finishes.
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

public class GeneratePhoneActivity extends BaseSimpleActivity {
    @BindView(R.id.top_back_iv)
    ImageView topBackIv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.call_phone)
    EditText callPhone;
    /**
     * initView replaces both with the intent's values. In edit mode the save branch writes into
     * codeBean, so it must be the record being edited.
     */
    private boolean isEdit = false;
    private ResultCode codeBean = new ResultCode();

    public static void getInstance(Context context, ResultCode resultCodeBean, boolean isEdit) {
        Intent intent = new Intent(context, GeneratePhoneActivity.class);
        intent.putExtra("result", resultCodeBean);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }

    @Override
    protected int getResouseId() {
        return R.layout.activity_generate_phone;
    }

    @Override
    protected void initView() {
        topTitleTv.setText("电话");
        topRightTv.setVisibility(View.VISIBLE);
        // The cast relies on the caller having stored a ResultCode under "result", as getInstance
        // does.
        codeBean = (ResultCode) getIntent().getSerializableExtra("result");
        isEdit = getIntent().getBooleanExtra("isEdit",false);
        if (isEdit) {
            Result result = new Gson().fromJson(codeBean.getResult(), Result.class);
            if (!TextUtils.isEmpty(result.getPhone())) {
                callPhone.setText(result.getPhone());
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
        // The binding finds views through the window and throws on a missing required one, so the
        // layout must be set before this runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.top_back_iv, R.id.top_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_iv:
                Helper.hideSoftInput(this);
                finish();
                break;
            case R.id.top_right_tv:
                // An empty number stops here with a prompt toast, before the format check. The
                // format message therefore only appears for non-empty input.
                if (TextUtils.isEmpty(callPhone.getText().toString())) {
                    Helper.showToast("请填写电话!");
                    return;
                }
                // Accepts exactly 11 digits, beginning with 1 followed by a digit from 3 to 9.
                // "15900001111" passes, while "10900001111" and "159000011112" fail and nothing is
                // saved.
                if (!callPhone.getText().toString().matches("^[1][3-9][0-9]{9}$")) {
                    Helper.showToast("电话格式不正确!");
                    return;
                }
                Result bean = new Result();
                if (!TextUtils.isEmpty(callPhone.getText().toString())) {
                    bean.setPhone(callPhone.getText().toString());
                }
                // Editing swaps only the JSON on the existing record and updates it. Creating
                // builds a fresh record with the formatted current time and the phone type label,
                // then inserts it.
                if (isEdit){
                    codeBean.setResult(new Gson().toJson(bean));
                    ResultDaoHelper.updateResult(BaseApplication.zzSession, codeBean);
                    Intent intent = new Intent(GeneratePhoneActivity.this, GenerateDetailActivity.class);
                    intent.putExtra("resultCodeBean", codeBean);
                    startActivity(intent);
                }else {
                    ResultCode resultCodeBean = new ResultCode();
                    resultCodeBean.setTime(BaseApplication.getFormatter().format(new Date()));
                    resultCodeBean.setResult(new Gson().toJson(bean));
                    resultCodeBean.setType("电话");
                    ResultDaoHelper.insertResult(BaseApplication.zzSession, resultCodeBean);
                    Intent intent = new Intent(GeneratePhoneActivity.this, GenerateDetailActivity.class);
                    intent.putExtra("resultCodeBean", resultCodeBean);
                    startActivity(intent);
                }
                // Runs after either branch, so backing out of the detail screen does not return to
                // this form.
                finish();
                break;
            default:
                break;
        }
    }
}
