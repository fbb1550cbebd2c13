/*
 * Runs the login screen. onCreate jumps to MainActivity when a Login row is already stored.
 * Otherwise a tap on the login button checks both fields, shows a progress dialog and sends a
 * password-grant request. In that request the password is encrypted with AESUtil and then
 * URL-encoded. A successful reply is parsed into Login and replaces the stored row before
 * MainActivity opens. RequestDataListen callbacks arrive with mark 999 and close the dialog.
 */
package com.application.liangketuya.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.MainActivity;
import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.entity.Login;
import com.application.liangketuya.net.ApiMethods;
import com.application.liangketuya.net.MyObserverLogin;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.utlis.AESUtil;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.LogUtils;
import com.application.liangketuya.utlis.ToastUtils;
import com.application.liangketuya.view.ProgressWheelDialog;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

import java.net.URLEncoder;
import java.util.HashMap;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener, RequestDataListen {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tv_forgot_password)
    TextView tvForgotPassword;
    @BindView(R.id.tv_registered_account)
    TextView tvRegisteredAccount;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    /**
     * A new dialog is made on every showProgressDialog call; this field holds the latest one for
     * dismissProgressDialog.
     */
    private ProgressWheelDialog mProgressWheelDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // unique() expects at most one row, which onSuccess keeps by deleting all rows before
        // saving.
        Login login = BaseApplication.getDaoSession().getLoginDao().queryBuilder().unique();
        LogUtils.e("login = " + login);
        // The main screen is opened when a login is already stored, and this activity finishes so
        // back does not return to the login form.
        if (login != null) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
        // The action bar is hidden and the status bar colored to match the page top, which the
        // layout draws itself.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        initStatusBar();
        setAndroidNativeLightStatusBar(this, true);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Registered so that finishAllActivity, as called on a 401 elsewhere, can close this
        // screen too.
        ActivityManager.getAppManager().addActivity(this);
        initEvent();
    }

    protected void initStatusBar() {//设置状态栏颜色与顶部一致
        StatusBarUtil.setColor(this, Color.parseColor("#F6F7F8"), 0);
    }

    /**
     * 将状态栏文字改成黑色（此方法只支持Android6.0以上版本）
     *
     * @param activity   所在Activity
     * @param darkStatus 是否把状态栏文字及图标颜色设置为深色
     */
    private void setAndroidNativeLightStatusBar(Activity activity, boolean darkStatus) {
        View decorView = activity.getWindow().getDecorView();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR darkens the status-bar icons and text; both branches
        // keep SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, so content is laid out under the status bar.
        if (darkStatus) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    private void initEvent() {
        btLogin.setOnClickListener(this);
        tvForgotPassword.setOnClickListener(this);
        tvRegisteredAccount.setOnClickListener(this);
        tvUserAgreement.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_login:
                // Both fields are trimmed first, so input of only spaces counts as empty and stops
                // here with a toast.
                if (TextUtils.isEmpty(etPhoneNumber.getText().toString().trim())) {
                    ToastUtils.show(getResources().getString(R.string.qsrsjh));
                    return;
                }
                if (TextUtils.isEmpty(etPassword.getText().toString().trim())) {
                    ToastUtils.show(getResources().getString(R.string.qsrmm));
                    return;
                }
                showProgressDialog(getResources().getString(R.string.logining));
                login();
                break;
            case R.id.tv_forgot_password:
                startActivity(new Intent(this, ForgotPasswordActivity.class));
                break;
            case R.id.tv_registered_account:
                startActivity(new Intent(this, RegisteredAccountActivity.class));
                break;
            case R.id.tv_user_agreement:
                startActivity(new Intent(this, ServiceAgreementActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Builds the form map for ApiMethods.login; the reply comes back to onSuccess or one of the
     * error callbacks.
     */
    private void login() {
        String encryptPassword = null;
        try {
            encryptPassword = AESUtil.encryptAES(etPassword.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If encryption throws or gives an empty string, no request is sent.
        if (TextUtils.isEmpty(encryptPassword)) return;
        // The encrypted text is URL-encoded before it goes into the map.
        String mPassword = URLEncoder.encode(encryptPassword);
        HashMap<String, String> map = new HashMap<>();
        map.put("username", etPhoneNumber.getText().toString().trim());
        map.put("grant_type", "password");
        map.put("password", mPassword);
        // 999 is the mark that onSuccess checks for the login reply.
        ApiMethods.login(map, new MyObserverLogin(this, 999));
    }

    @Override
    public void onSuccess(String result, int mark) {
        dismissProgressDialog();
        if (mark == 999) {
            Gson gson = new Gson();
            // The raw reply is parsed straight into Login with Gson.
            Login login = gson.fromJson(result, Login.class);
            LogUtils.e("login === " + login);
            // Deleting before saving keeps at most one stored login.
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            BaseApplication.getDaoSession().getLoginDao().save(login);
            // finish comes before the launch so back from MainActivity does not return to this
            // form.
            finish();
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void errorMessage(String message) {
        dismissProgressDialog();
        // The server's own message is shown as it is.
        ToastUtils.show(message);
    }

    @Override
    public void error(Throwable throwable) {
        LogUtils.e("error = " + throwable.getMessage());
        dismissProgressDialog();
        // For a transport failure, only a fixed message is shown; the exception text goes to the
        // log.
        ToastUtils.show(getResources().getString(R.string.login_error));
    }

    private void showProgressDialog(String content) {
        // Cancelable, so the user can close the dialog with back while the request is still
        // running.
        mProgressWheelDialog = new ProgressWheelDialog(this);
        mProgressWheelDialog.show();
        mProgressWheelDialog.setTitleText(content);
        mProgressWheelDialog.setCancelable(true);
    }

    private void dismissProgressDialog() {
        // Safe to call when no dialog was ever made or it is already closed.
        if (mProgressWheelDialog != null && mProgressWheelDialog.isShowing()) {
            mProgressWheelDialog.dismiss();
        }
    }
}
