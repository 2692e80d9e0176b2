/*
 * This screen offers six ways to build a code, and each button opens its own Generate activity. It
 * also has a promo overlay that opens WebActivity with the url handed in by gotoMakeActivity. The
 * overlay is visible only when that url is non-empty. Its close icon hides it until the activity
 * is created again.
 */
package com.velmedex.project.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.project.R;
import com.velmedex.project.base.BaseSimpleActivity;
import com.bumptech.glide.Glide;

public class MakeActivity extends BaseSimpleActivity {


    @BindView(R.id.top_back_iv)
    ImageView topBackIv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    //弹窗层
    @BindView(R.id.activity_ll)
    RelativeLayout activityLl;
    @BindView(R.id.activity_close)
    ImageView activityClose;
    @BindView(R.id.activity_make)
    ImageView activityMake;
    private String url = "";

    @BindView(R.id.make_phone)
    LinearLayout makePhone;
    @BindView(R.id.make_web)
    LinearLayout makeWeb;
    @BindView(R.id.make_text)
    LinearLayout makeText;
    @BindView(R.id.make_email)
    LinearLayout makeEmail;
    @BindView(R.id.make_message)
    LinearLayout makeMessage;
    @BindView(R.id.make_card)
    LinearLayout makeCard;

    /**
     * Stores url under the "url" extra, which initView reads back. Passing null or "" keeps the
     * overlay hidden.
     */
    public static void gotoMakeActivity(Context context, String url) {
        Intent intent = new Intent(context, MakeActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getResouseId() {
        return R.layout.activity_make;
    }

    @Override
    protected void initView() {
        topTitleTv.setText("制作");
        // getStringExtra returns null when the activity is started without the extra, and
        // TextUtils.isEmpty treats null as empty, so the overlay stays hidden.
        url = getIntent().getStringExtra("url");
        // The promo overlay shows only when a url was passed.
        activityLl.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);

        // The gif loads even when the overlay is hidden.
        Glide.with(this).load(R.mipmap.activity_img2).asGif().placeholder(R.mipmap.activity_img2).into(activityMake);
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
        // The @BindView fields are null until this call.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.activity_close, R.id.activity_ll, R.id.top_back_iv, R.id.make_phone, R.id.make_web,
            R.id.make_text, R.id.make_email, R.id.make_message, R.id.make_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_iv:
                finish();
                break;
            case R.id.make_phone:
                startActivity(new Intent(this, GeneratePhoneActivity.class));
                break;
            case R.id.make_web:
                startActivity(new Intent(this, GenerateWebActivity.class));
                break;
            case R.id.make_text:
                startActivity(new Intent(this, GenerateTextActivity.class));
                break;
            case R.id.make_email:
                startActivity(new Intent(this, GenerateEmailActivity.class));
                break;
            case R.id.make_message:
                startActivity(new Intent(this, GenerateMessageActivity.class));
                break;
            case R.id.make_card:
                startActivity(new Intent(this, GenerateCardActivity.class));
                break;
            case R.id.activity_close:
                //关闭浮动图标
                activityLl.setVisibility(View.GONE);
                break;
            case R.id.activity_ll:
                // activity_ll takes clicks only while it is visible, which happens only when url
                // is non-empty.
                WebActivity.gotoWebActivity(this, url);
                break;
        }
    }
}
