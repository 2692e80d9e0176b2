/*
 * Lets the user enter an email address, subject and body, validates them, and saves them as a
 * stored record before opening GenerateDetailActivity. getInstance starts the screen with a
 * ResultCode and an edit flag. initView reads both back and, in edit mode, prefills the three
 * inputs from the record's JSON. Tapping the top-right text validates the inputs and serializes
 * them with Gson into a Result. It then either updates the passed record or inserts a new one
 * stamped with the current time, hands that record to the detail screen and finishes.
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

public class GenerateEmailActivity extends BaseSimpleActivity {
    @BindView(R.id.top_back_iv)
    ImageView topBackIv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.email_id)
    EditText emailId;
    @BindView(R.id.email_title)
    EditText emailTitle;
    @BindView(R.id.email_text)
    EditText emailText;
    /**
     * isEdit and codeBean are filled from the launching intent in initView. When isEdit is true,
     * the click handler writes into codeBean, so it must be the record being edited.
     */
    private boolean isEdit = false;
    private ResultCode codeBean = new ResultCode();

    /**
     * initView reads both extras back under the same keys. A launch without the flag behaves as
     * create mode, since the flag defaults to false.
     */
    public static void getInstance(Context context, ResultCode resultCodeBean, boolean isEdit) {
        Intent intent = new Intent(context, GenerateEmailActivity.class);
        intent.putExtra("result", resultCodeBean);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }

    @Override
    protected int getResouseId() {
        return R.layout.activity_generate_email;
    }

    @Override
    protected void initView() {
        topTitleTv.setText("邮件");
        topRightTv.setVisibility(View.VISIBLE);
        codeBean = (ResultCode)getIntent().getSerializableExtra("result");
        isEdit = getIntent().getBooleanExtra("isEdit",false);
        if (isEdit) {
            // The record's result field holds Result JSON as written by the save branch below.
            // Empty or missing values leave the matching input untouched.
            Result result = new Gson().fromJson(codeBean.getResult(), Result.class);
            if (!TextUtils.isEmpty(result.getEmail())) {
                emailId.setText(result.getEmail());
            }
            if (!TextUtils.isEmpty(result.getTheme())) {
                emailTitle.setText(result.getTheme());
            }
            if (!TextUtils.isEmpty(result.getContent())) {
                emailText.setText(result.getContent());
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
        // The binding finds views through the window's decor view and throws if a required one is
        // absent, so the layout has to be set before this call.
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
                String id = emailId.getText().toString();
                String title = emailTitle.getText().toString();
                String text = emailText.getText().toString();
                // All three inputs are required. The first empty one stops the save with a toast,
                // and nothing is written.
                if (TextUtils.isEmpty(id) || TextUtils.isEmpty(title) || TextUtils.isEmpty(text)){
                    Helper.showToast("请填写完整信息!");
                    return;
                }
                if(!id.matches("^[a-z0-9A-Z]([-|._+]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$")) {
                    Helper.showToast("邮箱格式不正确!");
                    return;
                }
                Result bean = new Result();
                if (!TextUtils.isEmpty(id)) {
                    bean.setEmail(id);
                }
                if (!TextUtils.isEmpty(title)) {
                    bean.setTheme(title);
                }
                if (!TextUtils.isEmpty(text)) {
                    bean.setContent(text);
                }
                // Edit mode replaces only the JSON on the existing record, keeps its other fields
                // and updates it. Create mode builds a new record with the formatted current time
                // and the email type label, then inserts it.
                if (isEdit){
                    codeBean.setResult(new Gson().toJson(bean));
                    ResultDaoHelper.updateResult(BaseApplication.zzSession, codeBean);
                    Intent intent = new Intent(GenerateEmailActivity.this, GenerateDetailActivity.class);
                    intent.putExtra("resultCodeBean", codeBean);
                    startActivity(intent);
                }else {
                    ResultCode resultCodeBean = new ResultCode();
                    resultCodeBean.setTime(BaseApplication.getFormatter().format(new Date()));
                    resultCodeBean.setResult(new Gson().toJson(bean));
                    resultCodeBean.setType("邮件");
                    ResultDaoHelper.insertResult(BaseApplication.zzSession, resultCodeBean);
                    Intent intent = new Intent(GenerateEmailActivity.this, GenerateDetailActivity.class);
                    intent.putExtra("resultCodeBean", resultCodeBean);
                    startActivity(intent);
                }
                // Runs after either branch, so pressing back on the detail screen skips this form.
                finish();
                break;
            default:
                break;
        }
    }
}
