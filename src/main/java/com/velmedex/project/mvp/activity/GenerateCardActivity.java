/*
 * Collects business-card details, checks them, and saves the card as a ResultCode whose result
 * holds the Result bean serialised to JSON, then opens GenerateDetailActivity to show it. In edit
 * mode, started through getInstance with isEdit true, initView parses the stored JSON back into
 * the form and a save updates that same record. Otherwise a save inserts a new record of type 名片,
 * stamped with the current time. The back arrow hides the keyboard and closes the screen, and the
 * top-right text triggers the save.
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

/**
 * 生成名片二维码
 */

public class GenerateCardActivity extends BaseSimpleActivity {

    @BindView(R.id.top_back_iv)
    ImageView topBackIv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.card_name)
    EditText cardName;
    @BindView(R.id.card_phone)
    EditText cardPhone;
    @BindView(R.id.card_gs_name)
    EditText cardGsName;
    @BindView(R.id.card_gs_job)
    EditText cardGsJob;
    @BindView(R.id.card_address)
    EditText cardAddress;
    @BindView(R.id.card_email)
    EditText cardEmail;
    @BindView(R.id.card_url)
    EditText cardUrl;
    @BindView(R.id.card_remark)
    EditText cardRemark;
    /**
     * Taken from the isEdit extra; on save it picks between updating codeBean and inserting a new
     * record.
     */
    private boolean isEdit = false;
    /**
     * Replaced in initView by the result extra; in edit mode its JSON fills the form and it is the
     * record that gets updated.
     */
    private ResultCode codeBean = new ResultCode();


    @Override
    protected int getResouseId() {
        return R.layout.activity_generate_card;
    }


    @Override
    protected void initView() {
        topTitleTv.setText("名片");
        // The top-right text is shown here and acts as the save button.
        topRightTv.setVisibility(View.VISIBLE);

        codeBean = (ResultCode) getIntent().getSerializableExtra("result");
        isEdit = getIntent().getBooleanExtra("isEdit", false);

        if (isEdit) {
            // Only non-empty values are copied into the inputs, so a key missing from the JSON
            // leaves that input as the layout defines it.
            Result result = new Gson().fromJson(codeBean.getResult(), Result.class);

                if (!TextUtils.isEmpty(result.getName())) cardName.setText(result.getName());

                if (!TextUtils.isEmpty(result.getPhone())) cardPhone.setText(result.getPhone());

                if (!TextUtils.isEmpty(result.getCompanyName()))
                    cardGsName.setText(result.getCompanyName());
                if (!TextUtils.isEmpty(result.getCompanyJob()))
                    cardGsJob.setText(result.getCompanyJob());
                if (!TextUtils.isEmpty(result.getAddress()))
                    cardAddress.setText(result.getAddress());
                if (!TextUtils.isEmpty(result.getEmail())) cardEmail.setText(result.getEmail());
                if (!TextUtils.isEmpty(result.getUrl())) cardUrl.setText(result.getUrl());
                if (!TextUtils.isEmpty(result.getContent()))
                    cardRemark.setText(result.getContent());

        }
    }

    /**
     * Starts this screen with the record and the flag under the keys result and isEdit, which
     * initView reads back.
     */
    public static void getInstance(Context context, ResultCode resultCodeBean, boolean isEdit) {
        Intent intent = new Intent(context, GenerateCardActivity.class);
        intent.putExtra("result", resultCodeBean);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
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
                Helper.hideSoftInput(this);
                finish();
                break;
            case R.id.top_right_tv:
                // Name and phone are required; if either is empty nothing is checked or saved and
                // a prompt is shown instead.
                if (!TextUtils.isEmpty(cardName.getText().toString()) && !TextUtils.isEmpty(cardPhone.getText().toString())) {
                    Result bean = new Result();
                    if (!TextUtils.isEmpty(cardRemark.getText().toString())) {
                        bean.setContent(cardRemark.getText().toString());
                    }
                    if (!TextUtils.isEmpty(cardUrl.getText().toString())) {

                        if (cardUrl.getText().toString().matches("http(s)?://([\\w-]+\\.)+[\\w-]+(/[\\w- ./?%&=]*)?")) {
                            bean.setUrl(cardUrl.getText().toString());
                        } else {
                            Helper.showToast("网址格式不正确!");
                            // Returning here aborts the whole save, so a badly formed optional
                            // field blocks saving even when name and phone are filled in.
                            return;
                        }

                    }
                    if (!TextUtils.isEmpty(cardEmail.getText().toString())) {

                        if (cardEmail.getText().toString().matches("^[a-z0-9A-Z]([-|._+]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$")) {
                            bean.setEmail(cardEmail.getText().toString());
                        } else {
                            Helper.showToast("邮箱格式不正确!");
                            return;
                        }

                    }

                    if (!TextUtils.isEmpty(cardAddress.getText().toString())) {
                        bean.setAddress(cardAddress.getText().toString());
                    }

                    if (!TextUtils.isEmpty(cardGsJob.getText().toString())) {
                        bean.setCompanyJob(cardGsJob.getText().toString());
                    }
                    if (!TextUtils.isEmpty(cardGsName.getText().toString())) {
                        bean.setCompanyName(cardGsName.getText().toString());
                    }
                    if (!TextUtils.isEmpty(cardPhone.getText().toString())) {

                        // The phone must be exactly 11 digits, starting with 1 and then a digit
                        // from 3 to 9, so 13800000000 passes while 12800000000 or a number with
                        // spaces fails.
                        if (cardPhone.getText().toString().matches("^[1][3-9][0-9]{9}$")) {
                            bean.setPhone(cardPhone.getText().toString());
                        } else {
                            Helper.showToast("电话格式不正确!");
                            return;
                        }

                    }


                    if (!TextUtils.isEmpty(cardName.getText().toString())) {
                        bean.setName(cardName.getText().toString());
                    }


                    // Edit mode overwrites the JSON on the existing record and updates it in the
                    // database; otherwise a fresh record is built and inserted.
                    if (isEdit) {
                        codeBean.setResult(new Gson().toJson(bean));
                        ResultDaoHelper.updateResult(BaseApplication.zzSession,codeBean);
                        Intent intent = new Intent(this,GenerateDetailActivity.class);
                        intent.putExtra("resultCodeBean",codeBean);
                        startActivity(intent);
                    } else {
                        ResultCode resultCodeBean = new ResultCode();
                        // The time string comes from the application's shared formatter.
                        resultCodeBean.setTime(BaseApplication.getFormatter().format(new Date()));
                        resultCodeBean.setResult(new Gson().toJson(bean));
                        resultCodeBean.setType("名片");

                        ResultDaoHelper.insertResult(BaseApplication.zzSession,resultCodeBean);

                        Intent intent = new Intent(this,GenerateDetailActivity.class);
                        intent.putExtra("resultCodeBean",resultCodeBean);
                        startActivity(intent);
                    }

                    // Finishing after starting the detail screen removes the form from the back
                    // stack, so going back from the detail screen skips it.
                    finish();
                } else {
                    Helper.showToast("请填写姓名与电话!");
                }
                break;
        }
    }
}
