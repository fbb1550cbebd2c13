/*
 * Confirms a login request read from a scanned QR code. The scanned text arrives as the "result"
 * intent extra; pressing confirm decrypts it with AESUtil and sends it in one qrcode request with
 * request code 1. On success the screen is closed through ActivityManager. Errors are shown as
 * toasts: a 500 message adds a server-error toast, and a 401 message clears stored login data and
 * returns to the login screen. Both cancel buttons simply finish.
 */
package com.application.liangketuya.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.net.ApiMethods;
import com.application.liangketuya.net.MyObserver;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.utlis.AESUtil;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.LogUtils;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ToastUtils;

public class ScanQRCodeActivity extends BaseActivity implements View.OnClickListener, RequestDataListen {

    @BindView(R.id.bt_confirm_login)
    Button btConfirmLogin;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_lose_cancel)
    Button btLoseCancel;
    @BindView(R.id.ll_QR_code_login)
    LinearLayout llQRCodeLogin;
    @BindView(R.id.ll_QR_code_failure)
    LinearLayout llQRCodeFailure;
    /**
     * Raw scanned text from the launching intent; null if the extra was not supplied.
     */
    private String result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qrcode);
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.scan_qrcode));
        setLeftImage();
        initView();
        initEvent();
    }

    private void initView() {
        Intent intent = getIntent();
        result = intent.getStringExtra("result");
        LogUtils.e("result = " + result);
    }

    private void initEvent() {
        btConfirmLogin.setOnClickListener(this);
        btCancel.setOnClickListener(this);
        btLoseCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_confirm_login:
                // With a null or empty result, pressing confirm does nothing: no dialog and no
                // request.
                if (!TextUtils.isEmpty(result)) {
                    // The decrypted text, not the raw scan, is what the qrcode request receives.
                    String str = AESUtil.decryptAES(result);
                    showProgressDialog(getResources().getString(R.string.logining));
                    ApiMethods.qrcode(str, new MyObserver<>(this, 1));
                }
                break;
            case R.id.bt_cancel:
            // Both cancel buttons fall through to the same finish.
            case R.id.bt_lose_cancel:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String str, int requestCode) {
        // The dialog is dismissed before the request code is checked, so it closes for any
        // successful response.
        dismissProgressDialog();
        if (requestCode == 1) {
            ActivityManager.getAppManager().finishActivity();
        }
    }

    @Override
    public void errorMessage(String message) {
        dismissProgressDialog();
        ToastUtils.show(message);
    }

    @Override
    public void error(Throwable e) {
        dismissProgressDialog();
        String message = e.getMessage();
        // The raw exception message is always toasted first; a 500 case then adds the
        // server-abnormal text.
        ToastUtils.show(message);
        if (message != null && message.contains("500")) {
            ToastUtils.show(getResources().getString(R.string.server_abnormal));
        } else if (message != null && message.contains("401")) {
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
            PreferencesUtil.clearKey("phone");
            startActivity(new Intent(this, LoginActivity.class));
            ActivityManager.getAppManager().finishAllActivity();
        }
    }
}
