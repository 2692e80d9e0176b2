/*
 * Provides a screen for typing free text that is saved as a result record of type 文本 and then
 * shown in GenerateDetailActivity. Callers start it through getInstance with a ResultCode and an
 * edit flag. In edit mode, initView parses the record's JSON result with Gson to prefill the
 * field, and saving rewrites that same record. Otherwise saving inserts a new timestamped record.
 * Either way the screen opens the detail view with the saved record and then finishes.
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

public class GenerateTextActivity extends BaseSimpleActivity {
    @BindView(R.id.top_back_iv)
    ImageView topBackIv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.text_context)
    EditText textContext;

    /**
     * Read from the launch intent in initView; it decides whether saving updates codeBean or
     * inserts a new record.
     */
    private boolean isEdit = false;
    /**
     * Overwritten in initView by the record sent under the key result; in edit mode, this object
     * gets its result JSON rewritten and is passed to updateResult.
     */
    private ResultCode codeBean = new ResultCode();

    /**
     * Returns nothing and only launches the screen; the record is read back with
     * getSerializableExtra, so it must travel as a Serializable extra.
     */
    public static void getInstance(Context context, ResultCode resultCodeBean, boolean isEdit) {
        Intent intent = new Intent(context, GenerateTextActivity.class);
        intent.putExtra("result", resultCodeBean);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }

    @Override
    protected int getResouseId() {
        return R.layout.activity_generate_text;
    }

    @Override
    protected void initView() {
        topTitleTv.setText("文本");
        topRightTv.setVisibility(View.VISIBLE);
        // Read before isEdit is checked, so the edit branch has a record to parse.
        codeBean = (ResultCode) getIntent().getSerializableExtra("result");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            // The stored result is Result JSON, and only its content field is used; empty content
            // leaves the text box as laid out.
            Result result = new Gson().fromJson(codeBean.getResult(), Result.class);
            if (!TextUtils.isEmpty(result.getContent())) {
                textContext.setText(result.getContent());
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
        // Fills the @BindView fields and wires the two header clicks to onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.top_back_iv, R.id.top_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_iv:
                // The keyboard is hidden before finishing so it does not stay on screen over the
                // previous activity.
                Helper.hideSoftInput(this);
                finish();
                break;
            case R.id.top_right_tv:
                // Blank input stops the save, shows a toast and keeps the screen open.
                if (TextUtils.isEmpty(textContext.getText().toString())) {
                    Helper.showToast("请填写文本内容!");
                    return;
                }
                // The new Result carries only content, so in edit mode any other fields in the old
                // result JSON are lost when it is overwritten.
                Result bean = new Result();
                if (!TextUtils.isEmpty(textContext.getText().toString())) {
                    bean.setContent(textContext.getText().toString());
                }
                if (isEdit) {
                    codeBean.setResult(new Gson().toJson(bean));
                    ResultDaoHelper.updateResult(BaseApplication.zzSession, codeBean);
                    Intent intent = new Intent(this, GenerateDetailActivity.class);
                    intent.putExtra("resultCodeBean", codeBean);
                    startActivity(intent);
                } else {
                    ResultCode resultCodeBean = new ResultCode();
                    // New records take the current time from the app's shared formatter plus the
                    // fixed type label 文本.
                    resultCodeBean.setTime(BaseApplication.getFormatter().format(new Date()));
                    resultCodeBean.setResult(new Gson().toJson(bean));
                    resultCodeBean.setType("文本");
                    ResultDaoHelper.insertResult(BaseApplication.zzSession, resultCodeBean);
                    Intent intent = new Intent(this, GenerateDetailActivity.class);
                    intent.putExtra("resultCodeBean", resultCodeBean);
                    startActivity(intent);
                }
                // Finishing after the detail screen starts means pressing back there does not
                // return to this editor.
                finish();
                break;
        }
    }
}
