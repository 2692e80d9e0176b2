/*
 * This is the home screen. It runs a live camera code scanner and can also decode a code from an
 * image picked in the gallery. Both paths may play a beep and may vibrate, then save the result
 * through BaseApplication.smSession and open AnalysisActivity with it. The camera preview is
 * started in initView, onStart and onRestart, stopped in onStop, and the scanner widget is
 * destroyed in onDestroy. At startup two ad requests, types "5" and "6", fill urlOne and urlTwo,
 * which the activity icon and the make button pass on.
 */
package com.velmedex.project.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.project.R;
import com.velmedex.project.base.BaseApplication;
import com.velmedex.project.base.BaseMvpActivity;
import com.velmedex.project.bean.AdTypeBean;
import com.velmedex.project.customview.zxing_code.QRCodeView;
import com.velmedex.project.customview.zxing_code.ZXingView;
import com.velmedex.project.db.ResultCode;
import com.velmedex.project.db.ResultDaoHelper;
import com.velmedex.project.mvp.model.CallBack;
import com.velmedex.project.mvp.model.CommentModel;
import com.velmedex.project.mvp.presenter.MainPresenter;
import com.velmedex.project.mvp.view.MainView;
import com.velmedex.project.util.Helper;
import com.velmedex.project.util.ImageUtil;
import com.velmedex.project.util.PresenterFactory;
import com.velmedex.project.util.PresenterLoder;
import com.velmedex.project.util.SpfUtil;
import com.bumptech.glide.Glide;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.Date;

public class MainActivity extends BaseMvpActivity<MainPresenter, MainView> implements MainView, QRCodeView.Delegate {

    @BindView(R.id.zxingview)
    ZXingView mZxingview;
    @BindView(R.id.home_light)
    ImageView homeLight;
    @BindView(R.id.home_activity)
    ImageView homeActivity;
    @BindView(R.id.home_make)
    TextView homeMake;
    @BindView(R.id.home_my)
    TextView homeMy;
    @BindView(R.id.home_album)
    ImageView homeAlbum;

    /**
     * Link for ad type "5". It stays "" until that request reports status "2" with a non-empty
     * link, so a click before then passes "" to WebActivity.
     */
    private String urlOne = "";
    /**
     * Link for ad type "6", passed to MakeActivity. MakeActivity hides its promo overlay while
     * this is empty.
     */
    private String urlTwo = "";
    //闪光灯状态
    public boolean isOpen = false;

    private MediaPlayer mediaPlayer;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press only shows the toast.
     */
    private long temp;
    /*
           对应常量：RJYX-扫描软件音效    true：开   false:关
           */
    public static boolean rjyxOpen = false;
    /*
    对应常量：SMZD-扫码识别震动    true：开   false:关
    */
    public static boolean smzdOpen = false;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Routes scan results and camera errors from the widget to onScanQRCodeSuccess and
        // onScanQRCodeOpenCameraError.
        mZxingview.setDelegate(this);
        // The ad icon stays hidden until the type "5" callback shows it.
        homeActivity.setVisibility(View.GONE);
        Glide.with(this).load(R.mipmap.activity_img1).asGif().placeholder(R.mipmap.activity_img1).into(homeActivity);
        startCamera();
        mZxingview.changeToScanQRCodeStyle();
        mZxingview.startSpot();
        // The two requests are independent and each writes only its own field, so it does not
        // matter which callback arrives first.
        getData("5");
        getData("6");
    }

    /**
     * Casts the callback object to AdTypeBean and ignores isSuccess and msg. A null bean changes
     * nothing. For example, with adtype "5", status "2" and a non-empty link, the icon is shown
     * and urlOne is set. With any other status, the icon stays hidden and urlOne keeps its value.
     */
    private void getData(final String adtype) {
        CommentModel.getInstance().getAdType(adtype, new CallBack() {
            @Override
            public void onSuccess(Object o, boolean isSuccess, String msg) {
                AdTypeBean typeBean = (AdTypeBean) o;
                if (typeBean != null) {
                    if ("5".equals(adtype)) {
                        if ("2".equals(typeBean.getIsStatus()) && !TextUtils.isEmpty(typeBean.getLinkurl())) {
                            homeActivity.setVisibility(View.VISIBLE);
                            urlOne = typeBean.getLinkurl();
                        }
                    }
                    if ("6".equals(adtype)) {
                        if ("2".equals(typeBean.getIsStatus()) && !TextUtils.isEmpty(typeBean.getLinkurl())) {
                            urlTwo = typeBean.getLinkurl();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String fail) {
                // On failure only a toast appears, and the url fields keep whatever they held
                // before.
                Helper.showToast(fail);
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        // 这里一开启预览，以保证在onStop中释放摄像头
        startCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both flags default to true, so the beep and the vibration stay on until false is stored.
        // Reading them on every resume picks up changes made on other screens before returning
        // here.
        rjyxOpen = SpfUtil.getInstance().getBoolean("rjyxOpen", true);
        smzdOpen = SpfUtil.getInstance().getBoolean("smzdOpen", true);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        startCamera();
    }

    /**
     * Does nothing when the scanner view is not bound yet. The call restarts the preview, the scan
     * frame and recognition together.
     */
    private void startCamera() {
        if (mZxingview != null) {
            mZxingview.startCamera();
            mZxingview.showScanRect();
            mZxingview.startSpot();
        }
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void gotoActivity(Class<?> tClass, boolean isFinish) {

    }

    @Override
    protected void addOnClickListener() {

    }

    @Override
    protected void getBroadcast(Context context, Intent intent) {

    }

    /**
     * Returns a loader whose factory builds a new MainPresenter when asked.
     */
    @Override
    public Loader<MainPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoder<>(this, new PresenterFactory<MainPresenter>() {
            @Override
            public MainPresenter create() {
                return new MainPresenter();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields annotated with @BindView stay null until this bind runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.home_activity, R.id.home_make, R.id.home_my, R.id.home_album, R.id.home_light})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_activity:
                //点击跳转
                WebActivity.gotoWebActivity(this, urlOne);
                break;
            case R.id.home_make:
                MakeActivity.gotoMakeActivity(this, urlTwo);
                break;
            case R.id.home_my:
                startActivity(new Intent(this, MyAcivity.class));
                break;
            case R.id.home_album:
                Intent intent;
                // Below KitKat the picker is a generic ACTION_GET_CONTENT for images. From KitKat
                // on it is ACTION_PICK over external images. In both cases a chooser wraps it, and
                // the result comes back to onActivityResult under REQUEST_IMAGE.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                } else {
                    intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                }
                intent = Intent.createChooser(intent, "选择图片");
                startActivityForResult(intent, REQUEST_IMAGE);
                break;
            case R.id.home_light:
                //闪光灯是否开启
                if (!isOpen) {
                    // isOpen and the icon change together, so the next tap takes the other branch.
                    mZxingview.openFlashlight();
                    homeLight.setImageResource(R.mipmap.home_dg_s);
                    isOpen = true;
                } else {
                    mZxingview.closeFlashlight();
                    homeLight.setImageResource(R.mipmap.home_dg_c);
                    isOpen = false;
                }
                break;
        }
    }

    /**
     * Request code that ties the gallery chooser to onActivityResult.
     */
    public static final int REQUEST_IMAGE = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE) {
            // A cancelled pick normally returns null data, and in that case nothing happens here.
            if (data != null) {
                Uri selectedImage = data.getData();
                // If resolving the path or decoding throws, the user sees the same failure toast.
                try {
                    // Turns the content Uri into a file path, because analyzeBitmap takes a path.
                    String path = ImageUtil.getImageAbsolutePath(MainActivity.this, selectedImage);
                    CodeUtils.analyzeBitmap(path, new CodeUtils.AnalyzeCallback() {
                        @Override
                        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                            if (rjyxOpen) {
                                playMusic();
                            }
                            if (smzdOpen) {
                                vibrate();
                            }
                            // Same steps as onScanQRCodeSuccess. The type is always "文本" whatever
                            // the content, and the time comes from BaseApplication's shared
                            // formatter.
                            ResultCode resultCodeBean = new ResultCode();
                            resultCodeBean.setTime(BaseApplication.getFormatter().format(new Date()));
                            resultCodeBean.setResult(result);
                            resultCodeBean.setType("文本");
                            ResultDaoHelper.insertResult(BaseApplication.smSession, resultCodeBean);
                            Intent intent = new Intent(MainActivity.this, AnalysisActivity.class);
                            // The record travels as an extra, so ResultCode must be Serializable
                            // or Parcelable for this putExtra to compile.
                            intent.putExtra("resultCodeBean", resultCodeBean);
                            startActivity(intent);

                        }

                        @Override
                        public void onAnalyzeFailed() {
                            Toast.makeText(MainActivity.this, "解析二维码失败或相机权限未开启", Toast.LENGTH_LONG).show();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(MainActivity.this, "解析二维码失败或相机权限未开启", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 200 ms.
        vibrator.vibrate(200);
    }


    /**
     * 加载音乐文件
     */
    private void playMusic() {
        // Creates a new player on every call and stores it in mediaPlayer, which replaces the
        // previous reference.
        mediaPlayer = MediaPlayer.create(this, R.raw.beep);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // create() returns the player already prepared, so it starts at once.
        mediaPlayer.start();
        //设置声音大小
        mediaPlayer.setVolume(0.1f, 0.1f);
        //放完释放片
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                // Releases the player held in the field when playback completes.
                mediaPlayer.release();
            }
        });
    }


    @Override
    protected void onStop() {
        if (mZxingview != null) {
            // Stops the preview before super.onStop. Opening AnalysisActivity after a scan reaches
            // this point, and on return onRestart and onStart start the camera again.
            mZxingview.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (mZxingview != null) {
            mZxingview.onDestroy(); // 销毁二维码扫描控件
        }
        super.onDestroy();
    }

    /**
     * Called by the scanner widget with the decoded text. It plays the enabled feedback, saves a
     * ResultCode and opens AnalysisActivity.
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        if (rjyxOpen) {
            playMusic();
        }
        if (smzdOpen) {
            vibrate();
        }
        ResultCode resultCodeBean = new ResultCode();
        resultCodeBean.setTime(BaseApplication.getFormatter().format(new Date()));
        resultCodeBean.setResult(result);
        resultCodeBean.setType("文本");
        ResultDaoHelper.insertResult(BaseApplication.smSession, resultCodeBean);
        Intent intent = new Intent(MainActivity.this, AnalysisActivity.class);
        intent.putExtra("resultCodeBean", resultCodeBean);
        startActivity(intent);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Toast.makeText(this, "解析二维码失败或相机权限未开启", Toast.LENGTH_LONG).show();
        Log.e("辣鸡", "打开相机出错");
    }

    @Override
    public void onBackPressed() {
        // For example, with temp at 0, a press at t=10000 gives a difference of 10000 ≥ 2000, so
        // it shows the toast and sets temp to 10000. A press at 11500 gives 1500 < 2000, so the
        // activity exits.
        if ((System.currentTimeMillis() - temp) < 2000) {
            super.onBackPressed();
            finish();
        } else {
            temp = System.currentTimeMillis();
            Helper.showToast("再按一次退出");
        }
    }
}
