/*
 * A FrameLayout that stacks a SurfaceView preview under a drawn scan box and drives the
 * android.hardware.Camera API. Opening the camera and the surface becoming ready can happen in
 * either order; startPreview runs from both and only proceeds once both hold. While mSpotting is
 * set, frames arrive one at a time through a one-shot preview callback. Each failed decode re-arms
 * that callback, and the first success clears mSpotting and posts the text to the delegate on the
 * main thread.
 */
package com.velmedex.project.customview.zxing_code;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Camera preview with a scan box. Each preview frame is handed to processData while spotting;
 * a decoded text reaches the delegate once for each startSpot.
 */
public abstract class QRCodeView extends FrameLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {
    /**
     * Non-null exactly while this view holds an opened camera; startCamera does nothing while it
     * is set.
     */
    protected Camera mCamera;
    protected Delegate mDelegate;
    private final SurfaceView mPreview;
    private final ScanBoxView mScanBoxView;
    /**
     * Delivers results through the main looper, whatever thread the preview callback runs on.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed; startPreview waits for it because the
     * camera needs a live surface to draw into.
     */
    private boolean mSurfaceReady;
    /**
     * True from startSpot until a frame decodes or the camera stops; frames that arrive while it
     * is false are ignored and the callback is not re-armed.
     */
    private boolean mSpotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPreview = new SurfaceView(context);
        mPreview.getHolder().addCallback(this);
        mScanBoxView = new ScanBoxView(context);
        addView(mPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Opens the device's back camera; its preview starts once the preview surface exists.
     */
    public void startCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            // Camera.open() with no id opens the first back-facing camera and returns null when
            // there is none, while an exception means it could not be opened; both cases end in
            // the delegate's error callback.
            mCamera = Camera.open();
        } catch (Exception e) {
            mCamera = null;
        }
        if (mCamera == null) {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        // If the surface is not ready yet, this returns at once and surfaceCreated starts the
        // preview later.
        startPreview();
    }

    private void startPreview() {
        if (mCamera == null || !mSurfaceReady) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(mPreview.getHolder());
            // Rotates only the shown preview for a portrait screen; the frames passed to
            // onPreviewFrame keep the sensor's orientation.
            mCamera.setDisplayOrientation(90);
            mCamera.startPreview();
            // A one-shot callback fires once per arming, so a newly started preview has to be
            // armed again while spotting.
            if (mSpotting) {
                mCamera.setOneShotPreviewCallback(this);
            }
        } catch (Exception e) {
            // Releases the camera so a later startCamera can try again from a clean state.
            stopCamera();
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    public void stopCamera() {
        // Clearing the flag first makes any frame already on its way return early in
        // onPreviewFrame.
        mSpotting = false;
        hiddenScanRect();
        if (mCamera != null) {
            // The callback is removed before release so no frame reaches this view after the
            // camera is gone.
            mCamera.setOneShotPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public void startSpot() {
        // Each call allows one result, because onPreviewFrame clears the flag on success; scanning
        // again needs another startSpot.
        mSpotting = true;
        if (mCamera != null) {
            mCamera.setOneShotPreviewCallback(this);
        }
    }

    public void showScanRect() {
        mScanBoxView.setVisibility(View.VISIBLE);
    }

    public void hiddenScanRect() {
        mScanBoxView.setVisibility(View.GONE);
    }

    /**
     * Shows the scan box as the square of a QR code scan.
     */
    public void changeToScanQRCodeStyle() {
        // onDraw reads barcode: false draws a square box, and true would halve its height.
        mScanBoxView.barcode = false;
        mScanBoxView.invalidate();
    }

    public void openFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(String mode) {
        if (mCamera != null) {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFlashMode(mode);
            mCamera.setParameters(parameters);
        }
    }

    public void onDestroy() {
        stopCamera();
        // Dropping the delegate means a result already posted to the handler finds it null and is
        // discarded.
        mDelegate = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!mSpotting) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        // For an NV21 frame the first width x height bytes are luminance, which ZXingView decodes.
        final String result = processData(data, size.width, size.height);
        // No code was found: arm the callback for the next frame, unless stopCamera has already
        // dropped the camera.
        if (result == null) {
            if (mCamera != null) {
                mCamera.setOneShotPreviewCallback(this);
            }
            return;
        }
        // Cleared before posting, so a frame arriving before the post runs cannot report a second
        // result.
        mSpotting = false;
        // The delegate is read when the runnable runs rather than when it is posted, so an
        // onDestroy in between suppresses the callback.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDelegate != null) {
                    mDelegate.onScanQRCodeSuccess(result);
                }
            }
        });
    }

    /**
     * The text of a code in a preview frame (NV21, width x height), or null when there is none.
     */
    protected abstract String processData(byte[] data, int width, int height);

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only stops the preview and keeps the camera; a new surface restarts it through
        // surfaceCreated.
        mSurfaceReady = false;
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    /**
     * A green 6-pixel outline centred in the view; it draws nothing else.
     */
    private static class ScanBoxView extends View {
        private final Paint paint = new Paint();
        boolean barcode;

        ScanBoxView(Context context) {
            super(context);
            paint.setColor(Color.GREEN);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // For a 1080 x 1920 view: side = 1080 * 2 / 3 = 720, left = (1080 - 720) / 2 = 180,
            // top = (1920 - 720) / 2 = 600. In barcode mode the height is 360 and top becomes 780.
            int side = Math.min(getWidth(), getHeight()) * 2 / 3;
            int height = barcode ? side / 2 : side;
            int left = (getWidth() - side) / 2;
            int top = (getHeight() - height) / 2;
            canvas.drawRect(left, top, left + side, top + height, paint);
        }
    }
}
