/*
 * Registers an account by phone number and then logs straight in. Pressing the get-code control
 * sends one code request (request code 1) and, once it succeeds, starts a 60-second countdown on
 * that control. Pressing register starts a chain of calls in which each success callback launches
 * the next: check the code (2), register (3), then log in (4). The progress dialog opened for the
 * chain stays up across those steps until a step fails, login succeeds or an error callback
 * arrives. On login success the stored login record is replaced and the main screen opens; error
 * messages containing 500 or 401 get their own handling.
 */
package com.application.liangketuya.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.MainActivity;
import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.entity.Login;
import com.application.liangketuya.net.ApiMethods;
import com.application.liangketuya.net.MyObserver;
import com.application.liangketuya.net.MyObserverLogin;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.utlis.AESUtil;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.LogUtils;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ToastUtils;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.HashMap;

/**
 * 注册账号
 */

public class RegisteredAccountActivity extends BaseActivity implements View.OnClickListener, RequestDataListen {

    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.et_set_password)
    EditText etSetPassword;
    @BindView(R.id.bt_register_or_login)
    Button btRegisterOrLogin;
    @BindView(R.id.tv_payment_agreement)
    TextView tvPaymentAgreement;
    @BindView(R.id.tv_account_agreement)
    TextView tvAccountAgreement;
    /**
     * Created once in initView; started after a code is sent and cancelled in onDestroy.
     */
    private MyCountDownTimer myCountDownTimer;

    /**
     * setContentView must come before ButterKnife.bind, which finds the annotated views in that
     * layout. initView and initEvent run last because they use those bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered_account);
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.registered_account));
        setLeftImage();
        initView();
        initEvent();
    }

    private void initView() {
        // 60000 ms total with a 1000 ms tick gives about one label update per second for a minute.
        // For example, 42300 ms left shows 42 followed by the hcxhq string.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
    }

    private void initEvent() {
        tvGetVerificationCode.setOnClickListener(this);
        btRegisterOrLogin.setOnClickListener(this);
        tvPaymentAgreement.setOnClickListener(this);
        tvAccountAgreement.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_verification_code:
                // An empty or whitespace-only number stops here, before any dialog is shown or
                // request sent.
                if (TextUtils.isEmpty(etPhoneNumber.getText().toString().trim())) {
                    ToastUtils.show(getResources().getString(R.string.enter_phone_number));
                    return;
                }
                showProgressDialog(getResources().getString(R.string.ymzhhz));
                // Request code 1 sends the result to the first branch of onSuccess, which starts
                // the countdown.
                ApiMethods.sending(etPhoneNumber.getText().toString().trim(), new MyObserver<>(this, 1));
                break;
            case R.id.bt_register_or_login:
                register();
                break;
            case R.id.tv_payment_agreement:

                // This agreement only shows a toast; the account agreement below opens its own
                // screen.
                ToastUtils.show("《支付用户服务协议》");
                break;
            case R.id.tv_account_agreement:
                startActivity(new Intent(this, ServiceAgreementActivity.class));
                break;
        }
    }

    //注册
    private void register() {
        // Fields are checked in order: phone, then code, then password. Only the first empty one
        // is reported.
        if (TextUtils.isEmpty(etPhoneNumber.getText().toString().trim())) {
            ToastUtils.show(getResources().getString(R.string.enter_phone_number));
            return;
        }

        if (TextUtils.isEmpty(etVerificationCode.getText().toString().trim())) {
            ToastUtils.show(getResources().getString(R.string.enter_verification_code));
            return;
        }
        if (TextUtils.isEmpty(etSetPassword.getText().toString().trim())) {
            ToastUtils.show(getResources().getString(R.string.qsrmm));
            return;
        }
        showProgressDialog(getResources().getString(R.string.register_or_login));
        // Only the phone and code are sent here. Registration with the password follows in
        // onSuccess once the server accepts the code.
        ApiMethods.calidation(etPhoneNumber.getText().toString().trim(), etVerificationCode.getText().toString().trim(), new MyObserver<>(this, 2));
    }


    /**
     * Request codes: 1 sends the code, 2 checks the code, 3 registers, 4 logs in. A "false"
     * result for 2 or 3 dismisses the progress dialog and reports the failure.
     */
    @Override
    public void onSuccess(String str, int requestCode) {
        LogUtils.e("str = " + str);
        LogUtils.e("requestCode = " + requestCode);
        if (requestCode == 1) {
            dismissProgressDialog();
            // The countdown starts only after the send request succeeds, so a failed send leaves
            // the control clickable.
            myCountDownTimer.start();
        } else if (requestCode == 2) {
            // The body is compared literally with "false"; any other body counts as success and
            // the chain moves on.
            if (str.equals("false")) {
                dismissProgressDialog();
                ToastUtils.show(getResources().getString(R.string.yzmjysb));
                return;
            }
            // The password field was checked for empty in register(); it is read again in login().
            ApiMethods.register(etPhoneNumber.getText().toString().trim(), etVerificationCode.getText().toString().trim(), etSetPassword.getText().toString().trim(), new MyObserver<>(this, 3));
        } else if (requestCode == 3) {
            if (str.equals("false")) {
                dismissProgressDialog();
                ToastUtils.show(getResources().getString(R.string.registration_failed));
                return;
            }
            // Registration success is followed at once by a login with the same phone and
            // password; the dialog stays shown.
            login();
        } else if (requestCode == 4) {
            dismissProgressDialog();
            // All stored login rows are deleted before saving, so only the new one remains.
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            Gson gson = new Gson();
            // The login response body is parsed with Gson straight into the Login entity.
            Login login = gson.fromJson(str, Login.class);
            LogUtils.e("login === " + login);
            BaseApplication.getDaoSession().getLoginDao().save(login);
            finish();
            startActivity(new Intent(this, MainActivity.class));
        }
    }


    //为注册成功后登录
    private void login() {
        // Gets its result by encrypting the trimmed password with AESUtil and URL-encoding the
        // cipher text. It then sends username, grant_type "password" and password as a form map
        // through MyObserverLogin with request code 4.
        String pwd = etSetPassword.getText().toString().trim();
        String encryptAES = null;
        try {
            encryptAES = AESUtil.encryptAES(pwd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If encryption threw or returned empty text, no login request is sent, so the
        // request-code-4 callback never arrives.
        if (TextUtils.isEmpty(encryptAES)) {
            return;
        }
        // Escapes characters in the cipher text that are reserved in form and URL encoding before
        // it goes into the map.
        String encode = URLEncoder.encode(encryptAES);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("username", etPhoneNumber.getText().toString().trim());
        hashMap.put("grant_type", "password");
        hashMap.put("password", encode);
        ApiMethods.login(hashMap, new MyObserverLogin(this, 4));
    }


    @Override
    public void errorMessage(String message) {
        dismissProgressDialog();
        ToastUtils.show(message);
    }

    @Override
    public void error(Throwable e) {
        LogUtils.e("error = " + e.getMessage());
        dismissProgressDialog();
        String message = e.getMessage();
        // An exception message containing 500 is shown as "account already exists". One containing
        // 401 clears the stored login and distance rows and the saved phone, then goes back to the
        // login screen.
        if (message != null && message.contains("500")) {
            ToastUtils.show(getResources().getString(R.string.account_already_exists));
        } else if (message != null && message.contains("401")) {
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
            PreferencesUtil.clearKey("phone");
            startActivity(new Intent(this, LoginActivity.class));
            // Login is started before every tracked activity is finished, so the app has a screen
            // to land on.
            ActivityManager.getAppManager().finishAllActivity();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching the views once the activity is gone.
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    //获取验证码读秒
    private class MyCountDownTimer extends CountDownTimer {

        /**
         * Inner, non-static timer so its callbacks can reach the bound get-code view.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick disables clicks again, so the control stays locked for the whole
            // countdown.
            tvGetVerificationCode.setClickable(false);
            tvGetVerificationCode.setText((millisUntilFinished / 1000) + getResources().getString(R.string.hcxhq));
        }

        @Override
        public void onFinish() {
            // When the countdown ends the label is reset and the control can request a new code.
            tvGetVerificationCode.setText(getResources().getString(R.string.to_obtain));
            tvGetVerificationCode.setClickable(true);
        }

    }
}
