/*
 * Shows one scan result that arrives as the "resultCodeBean" extra. initView reads the text from
 * that record, shows it, and reveals url_ly only for http or https addresses. The save and share
 * buttons each build a fresh 200 dp square QR bitmap of the text and hand it to FileUtils or
 * ShareTest.
 */
package com.velmedex.project.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.project.R;
import com.velmedex.project.base.BaseSimpleActivity;
import com.velmedex.project.customview.zxing_code.QRCodeEncoder;
import com.velmedex.project.db.ResultCode;
import com.velmedex.project.util.FileUtils;
import com.velmedex.project.util.ShareTest;
import com.velmedex.project.util.Utils;

/**
 * The result of a scan: its text, saving and sharing a QR picture of it, and for a web address a
 * link that opens it.
 */
public class AnalysisActivity extends BaseSimpleActivity {
    @BindView(R.id.top_back_iv)
    ImageView topBackIv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.analysis_text)
    TextView analysisText;
    @BindView(R.id.analysis_bc)
    TextView analysisBc;
    @BindView(R.id.analysis_fx)
    TextView analysisFx;
    @BindView(R.id.url_ly)
    TextView urlLy;
    private String result;

    @Override
    protected int getResouseId() {
        return R.layout.activity_analysis;
    }

    @Override
    protected void initView() {
        topTitleTv.setText("扫描结果");
        // Throws if the extra is missing or is not a ResultCode, so every caller must put one.
        result = ((ResultCode) getIntent().getSerializableExtra("resultCodeBean")).getResult();
        analysisText.setText(result);
        urlLy.setVisibility(URLUtil.isNetworkUrl(result) ? View.VISIBLE : View.GONE);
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
        // Binding here, after super.onCreate has set the layout and before onPostCreate calls
        // initView, is what makes the view fields usable in initView.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.top_back_iv, R.id.analysis_bc, R.id.analysis_fx, R.id.url_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_iv:
                finish();
                break;
            case R.id.analysis_bc:
                // The file name is the current millisecond count, so repeated saves get different
                // names. A null bitmap from syncEncodeQRCode is passed on as it is.
                FileUtils.saveBitmap(this, System.currentTimeMillis() + ".jpg",
                        QRCodeEncoder.syncEncodeQRCode(result, Utils.dip2px(this, 200)));
                break;
            case R.id.analysis_fx:
                // Encodes again instead of reusing a saved bitmap, so each tap works from result
                // alone.
                ShareTest.shareCode(this, QRCodeEncoder.syncEncodeQRCode(result, Utils.dip2px(this, 200)));
                break;
        }
    }

    /**
     * url_ly: opens the scanned web address.
     */
    @OnClick(R.id.url_ly)
    public void onViewClicked() {
        WebActivity.gotoWebActivity(this, result);
    }
}
