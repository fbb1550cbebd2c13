/*
 * QR scanner screen. The ZXing view reports to this activity as its delegate, and the camera runs
 * between onStart and onStop. Decoded text is passed to ScanQRCodeActivity under the "result"
 * extra before this screen finishes. Changes in light level add or remove a flash hint in the scan
 * box tip.
 */
package com.application.liangketuya.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity;
import com.application.liangketuya.ui.activity.user.ScanQRCodeActivity;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.LogUtils;

/**
 * 扫二维码界面
 */
public class CaptureActivity extends BaseActivity implements QRCodeView.Delegate {

    @BindView(R.id.zxing_view)
    ZXingView mZXingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.sacn_qr_code));
        setLeftImage();
        initView();
        initEvent();
    }

    private void initView() {
        // Must be set before onStart starts the camera so scan results reach the callbacks below.
        mZXingView.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mZXingView.startCamera();
        mZXingView.startSpotAndShowRect();// 显示扫描框，并开始识别
    }

    @Override
    protected void onStop() {
        // Stopped before super.onStop, mirroring onStart, so the camera is not held while the
        // screen is hidden.
        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy();
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    private void initEvent() {

    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        LogUtils.e("result:" + result);
        Intent intent = new Intent(this, ScanQRCodeActivity.class);
        intent.putExtra("result",result);
        startActivity(intent);
        ActivityManager.getAppManager().finishActivity();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = mZXingView.getScanBoxView().getTipText();
        // The leading newline puts the hint on its own line under the existing tip text.
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            // The contains check stops repeated dark callbacks from adding the hint twice. For
            // example, tip "Scan" becomes "Scan" plus the hint once. When light returns, the
            // substring up to the hint's index restores "Scan".
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        LogUtils.e("打开相机出错");
    }
}
