/*
 * Splash screen that asks the server what kind of opening to show, then moves on to MainActivity.
 * initView first requests any missing runtime permissions and then calls getData. The CommentModel
 * callback in getData picks one of three paths: a third-party splash ad, a server-supplied image
 * with a three-second countdown whose tap can download an APK, or going straight to the main
 * screen. The canJump flag is shared by onPause, onResume and next, and stops the ad's dismissal
 * from leaving while the activity is not in front. Every path ends by starting MainActivity and
 * finishing this activity.
 */
package com.velmedex.project.mvp.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.project.R;
import com.velmedex.project.base.BaseSimpleActivity;
import com.velmedex.project.bean.AdTypeBean;
import com.velmedex.project.mvp.model.CallBack;
import com.velmedex.project.mvp.model.CommentModel;
import com.velmedex.project.util.Constant;
import com.velmedex.project.util.Helper;
import com.bumptech.glide.Glide;
import com.maning.updatelibrary.InstallUtils;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;

import java.util.ArrayList;
import java.util.List;

public class StarActivity extends BaseSimpleActivity implements SplashADListener {
    @BindView(R.id.iv_skip_view)
    TextView ivSkipView;
    @BindView(R.id.iv_splash_container)
    FrameLayout ivSplashContainer;
    @BindView(R.id.iv_splash_holder)
    ImageView ivSplashHolder;
    private CountDownTimer timer;
    /**
     * Format for the skip label, where %d receives the whole seconds left from both the local
     * countdown and the ad's ticks.
     */
    private static final String SKIP_TEXT = "点击跳过 %d";

    /**
     * Cleared in onPause and set in onResume. next only leaves when this is already true, so a
     * dismissal seen while the screen is paused is held until the next onResume.
     */
    public boolean canJump = false;
    private SplashAD splashAD;


    @Override
    protected int getResouseId() {
        return R.layout.activtiy_start;
    }

    @Override
    protected void initView() {
        // Android 6.0 及以上需要在运行时申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        }
        // getData runs right after the permission request is sent, not after it is answered, so
        // the ad request does not wait for the user's choice.
        getData();
    }

    private void getData() {
        // Asks for ad type "1". The answer decides which startup path runs, and any failure goes
        // straight to the main screen.
        CommentModel.getInstance().getAdType("1", new CallBack() {
            @Override
            public void onSuccess(Object bean, boolean isSuccess, String message) {
                // The cast relies on CommentModel passing the AdTypeBean payload; a null payload
                // falls through to the main screen.
                AdTypeBean typeBean = (AdTypeBean) bean;
                if (typeBean != null) {//2原生 1广告 其他进入主页
                    if ("1".equals(typeBean.getIsStatus())) {
                        Log.i("AppLog", "广告");
                        //广告
                        fetchSplashAD();
                    } else if ("2".equals(typeBean.getIsStatus())) {
                        Log.i("AppLog", "原生");
                        //原生
                        Glide.with(StarActivity.this).load(typeBean.getLitpic()).into(ivSplashHolder);
                        // The link is kept as the view's tag so that onViewClicked can read it as
                        // a download address when the image is tapped.
                        ivSplashHolder.setTag(typeBean.getLinkurl());
                        ivSkipView.setVisibility(View.VISIBLE);
                        // Counts 3000 ms in 1000 ms steps, relabelling the skip view on each tick
                        // and opening the main screen when it ends. For example, a tick at 2400 ms
                        // left shows 2, because the integer division truncates.
                        timer = new CountDownTimer(3000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                ivSkipView.setText(String.format(SKIP_TEXT, millisUntilFinished / 1000));
                            }

                            @Override
                            public void onFinish() {
                                onNext();
                            }
                        };
                        timer.start();
                    } else {
                        //主页
                        onNext();
                    }
                } else {
                    //主页
                    onNext();
                }
            }

            @Override
            public void onFailure(String msg) {
                Log.i("AppLog", msg);
                onNext();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void getBroadcast(Context context, Intent intent) {

    }

    /**
     * Starts the splash ad in ivSplashContainer, with ivSkipView as its skip button and this
     * activity receiving the SplashADListener callbacks.
     */
    private void fetchSplashAD() {
        fetchSplashAD(this, ivSplashContainer, ivSkipView, "YOUR_GDT_APP_ID", "YOUR_GDT_POS_ID", this, 0);
    }

    /**
     * 拉取开屏广告
     *
     * @param activity      展示广告的activity
     * @param adContainer   展示广告的大容器
     * @param skipContainer 自定义的跳过按钮
     * @param appId         应用ID
     * @param posId         广告位ID
     * @param adListener    广告状态监听器
     * @param fetchDelay    未使用，超时时长固定为5000毫秒
     */
    private void fetchSplashAD(Activity activity, ViewGroup adContainer, View skipContainer,
                               String appId, String posId, SplashADListener adListener, int fetchDelay) {
        // No separate show call follows; the results come back through the listener methods below.
        splashAD = new SplashAD(activity, adContainer, skipContainer, appId, posId, adListener, 5000);
    }

    /**
     * 拉取开屏广告成功
     */
    @Override
    public void onADPresent() {//广告拉取成功回调
        // Once the ad is on screen the placeholder image is hidden and the skip view is shown,
        // since the ad uses ivSkipView as its skip button.
        ivSkipView.setVisibility(View.VISIBLE);
        ivSplashHolder.setVisibility(View.GONE);
    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADTick(long millisUntilFinished) {
        // Rounds rather than truncates, so 2600 ms left shows 3 and 2400 ms shows 2.
        ivSkipView.setText(String.format(SKIP_TEXT, Math.round(millisUntilFinished / 1000f)));
    }

    @Override
    public void onADDismissed() {
        // Goes through next rather than onNext so that the canJump check applies.
        next();
    }

    @Override
    public void onNoAD(int errorCode) {
        Log.e("AppLog", "onNoAD=" + errorCode);
        // With no ad, the placeholder stays up for 3000 ms before the main screen opens; the delay
        // is posted through ivSplashHolder.
        ivSplashHolder.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(StarActivity.this, MainActivity.class));
                StarActivity.this.finish();
            }
        }, 3000);
    }

    /**
     * Leaves unconditionally, ignoring canJump. The image path, the skip button and request
     * failures all use it.
     */
    private void onNext() {
        startActivity(new Intent(StarActivity.this, MainActivity.class));
        StarActivity.this.finish();
    }

    private void next() {
        // A first call while paused only arms the flag; a later onResume or a second call then
        // leaves.
        if (canJump) {
            startActivity(new Intent(StarActivity.this, MainActivity.class));
            StarActivity.this.finish();
        } else {
            canJump = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks the screen as not in front, so a dismissal that arrives now is deferred.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A true flag here means a dismissal came in while paused, so the screen leaves now;
        // otherwise the flag just marks the screen as in front again.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    /**
     * 开屏页屏蔽返回键和Home键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the event as handled, so the default handling for these two keys is
        // skipped; all other keys get the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler to this activity's layout.
        ButterKnife.bind(this);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {
        // Collects only the permissions not yet granted, so the dialog asks for just those; when
        // all four are granted no request is made.
        List<String> lackedPermission = new ArrayList<String>();
        if (!(checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.CAMERA);
        }

        if (!(checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (lackedPermission.size() != 0) {
            // 请求所缺少的权限
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // 1024 identifies this request in any result callback. The call is asynchronous and
            // returns before the user answers.
            requestPermissions(requestPermissions, 1024);
        }
    }


    @OnClick({R.id.iv_skip_view, R.id.iv_splash_holder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_skip_view:
                // The countdown exists only on the image path; on the ad or no-ad paths timer
                // stays null, hence the guard.
                if (timer != null) {
                    timer.cancel();
                }
                onNext();
                break;
            case R.id.iv_splash_holder:
                // Acts only when the image path stored a non-empty link. The tag is set nowhere
                // else, so otherwise taps on the placeholder do nothing.
                if (ivSplashHolder.getTag() != null && !TextUtils.isEmpty(ivSplashHolder.getTag().toString())) {
                    // Downloads the linked APK in the background into Constant.APK_SAVE_PATH,
                    // reporting progress only to the log.
                    InstallUtils.with(this)
                            //下载地址
                            .setApkUrl(ivSplashHolder.getTag().toString())
                            //保存的文件夹地址
                            .setApkPath(Constant.APK_SAVE_PATH)
                            //下载监听
                            .setCallBack(new InstallUtils.DownloadCallBack() {
                                @Override
                                public void onStart() {
                                    Toast.makeText(StarActivity.this, "后台下载中...", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onComplete(String filepath) {
                                    //检测是否有安装未知来源允许权限
                                    InstallUtils.checkInstallPermission(StarActivity.this, new InstallUtils.InstallPermissionCallBack() {
                                        @Override
                                        public void onGranted() {
                                            // Installation begins only after the unknown-sources
                                            // check grants permission; when it is denied, nothing
                                            // further happens.
                                            Helper.installAPK(Constant.APK_SAVE_PATH);
                                        }

                                        @Override
                                        public void onDenied() {
                                        }
                                    });
                                }

                                @Override
                                public void onLoading(long total, long current) {
                                    Log.i("AppLog", "下载中");
                                }


                                @Override
                                public void onFail(Exception e) {
                                    Log.i("AppLog", "下载失败：" + e);
                                }

                                @Override
                                public void cancle() {

                                }
                            })
                            .startDownload();
                }

                break;
        }
    }
}
