/*
 * Lets a signed-in user delete their account after re-entering the password and confirming in a
 * dialog. The confirm button sends the password with request code 1. A success reply, or a 401
 * error, wipes the local session and returns to LoginActivity, while a 500 error shows a fixed
 * wrong-password message. Each result callback closes the progress dialog opened before the
 * request.
 */
package com.application.liangketuya.ui.activity.user;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.net.ApiMethods;
import com.application.liangketuya.net.MyObserver;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.LogUtils;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ScreenUtils;
import com.application.liangketuya.utlis.ToastUtils;

public class AccountCancellationActivity extends BaseActivity implements View.OnClickListener, RequestDataListen {

    @BindView(R.id.et_set_password)
    EditText etSetPassword;
    @BindView(R.id.bt_determine)
    Button btDetermine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_cancellation);
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.account_cancellation));
        setLeftImage();
        initView();
        initEvent();
    }

    private void initView() {
        // Only btDetermine is registered, so onClick needs no id check.
        btDetermine.setOnClickListener(this);
    }

    private void initEvent() {

    }

    @Override
    public void onClick(View view) {
        // Empty or whitespace-only input stops here with a toast, and no dialog opens.
        if (TextUtils.isEmpty(etSetPassword.getText().toString().trim())) {
            ToastUtils.show(getResources().getString(R.string.qsryhdlmm));
            return;
        }
        showAccountCancellationDialog();
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        LogUtils.e(result);
        dismissProgressDialog();
        if (requestCode == 1) {
            // Accepts the reply either as a bare word or as a JSON string literal, such as the
            // body "success" with its quotes. Any other reply leaves the screen open with no
            // message.
            if (result.equals("success") || result.equals("\"success\"")) {
                // Wipes the local session: both Dao tables and the saved phone key. The same
                // sequence follows a 401 in error.
                BaseApplication.getDaoSession().getLoginDao().deleteAll();
                BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
                PreferencesUtil.clearKey("phone");
                startActivity(new Intent(this, LoginActivity.class));
                ActivityManager.getAppManager().finishAllActivity();
            }
        }
    }

    @Override
    public void errorMessage(String message) {
        LogUtils.e(message);
        dismissProgressDialog();
        ToastUtils.show(message);
    }

    @Override
    public void error(Throwable e) {
        LogUtils.e(e.getMessage());
        dismissProgressDialog();
        String message = e.getMessage();
        // These are substring tests, so a message like HTTP 500 Internal Server Error takes the
        // first branch. A null message, or one with neither code, only closes the progress dialog.
        if (message != null && message.contains("500")) {
            ToastUtils.show("密码错误,注销失败");
        } else if (message != null && message.contains("401")) {
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
            PreferencesUtil.clearKey("phone");
            startActivity(new Intent(this, LoginActivity.class));
            ActivityManager.getAppManager().finishAllActivity();
        }
    }

    private void showAccountCancellationDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.account_cancellation_dialog_layout, null, false);

        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvDetermine = view.findViewById(R.id.tv_determine);
        tvCancel.setOnClickListener((v) -> {
            dialog.dismiss();
        });
        // The password is read again at confirm time, so any edit made while the dialog is open is
        // what gets sent. The request is tagged 1, the only code onSuccess acts on.
        tvDetermine.setOnClickListener((v) -> {
            showProgressDialog(getResources().getString(R.string.user_logout));
            ApiMethods.cancellation(etSetPassword.getText().toString().trim(), new MyObserver<>(this, 1));
            dialog.dismiss();
        });

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The width is three quarters of the screen, divided before multiplying: a 1080-pixel
        // screen gives 1080/4*3 = 810. It is set after show() so it applies to the displayed
        // window.
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);

    }
}
