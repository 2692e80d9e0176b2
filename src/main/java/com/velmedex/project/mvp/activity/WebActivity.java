/*
 * In-app browser for a single address passed in by the caller. gotoWebActivity puts the address
 * under the "url" extra. initView reads it back, configures the WebView and loads the page, while
 * a WebChromeClient drives the progress bar. The back icon in the top bar finishes the activity.
 */
package com.velmedex.project.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.project.R;
import com.velmedex.project.base.BaseSimpleActivity;

public class WebActivity extends BaseSimpleActivity {
    @BindView(R.id.top_back_iv)
    ImageView topBackIv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.main_progress)
    ProgressBar mainProgress;
    @BindView(R.id.main_webview)
    WebView mainWebview;
    private String url = "";

    /**
     * Callers should open the page through this method so the address travels under the same "url"
     * key that initView reads.
     */
    public static void gotoWebActivity(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getResouseId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        // Replaces the empty default. The extra is null if the activity was started without it.
        url = getIntent().getStringExtra("url");
        topTitleTv.setVisibility(View.GONE);
        topRightTv.setVisibility(View.GONE);
        WebSettings webSettings = mainWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Android 5.0 and later, an HTTPS page may not load HTTP sub-resources.
            webSettings.setMixedContentMode(
                    WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setUseWideViewPort(true);//自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);//解决图片不显示
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mainWebview.setWebViewClient(new WebViewClient());

        webSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webSettings.setAllowFileAccess(true); // 可以读取文件缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mainWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {//newProgress   0 - 100
                // 100 means loading has finished. Any lower value shows the bar again if it is
                // hidden and updates it, so each new page load brings the bar back.
                if (newProgress == 100) { //加载完毕进度条消失
                    mainProgress.setVisibility(View.GONE);
                } else { //更新进度
                    if (View.GONE == mainProgress.getVisibility()) {//开始加载时让进度条可见
                        mainProgress.setVisibility(View.VISIBLE);
                    }
                    mainProgress.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        mainWebview.loadUrl(url);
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

    @OnClick(R.id.top_back_iv)
    public void onViewClicked() {
        finish();
    }
}
