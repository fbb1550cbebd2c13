/*
 * Sets a new password in one of two modes, chosen by the "type" intent extra. In mode "1", the
 * phone and code passed in the intent are sent with the new password through forgetPwd (request
 * code 1), and either result closes the screen. In mode "2", the password goes to updateUser in a
 * setPwd map (request code 2). A successful mode "2" change finishes every tracked activity,
 * clears the stored login data and saved phone, and opens the login screen. A response counts as
 * success when its body is one of three accepted strings.
 */
package com.application.liangketuya.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.net.ApiMethods;
import com.application.liangketuya.net.MyObserver;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.AppUtils;
import com.application.liangketuya.utlis.LogUtils;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ToastUtils;

import java.util.HashMap;

public class SetNewPasswordActivity extends BaseActivity implements View.OnClickListener, RequestDataListen {

    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.bt_determine)
    Button btDetermine;
    private String code;
    private String phone;
    /**
     * Must be supplied by the launching intent: initView calls equals on it without a null check.
     * Only "1" and "2" select a request.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setnew_password);
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.new_password));
        setLeftImage();
        initView();
        initEvent();
    }

    private void initView() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // Code and phone are read only in mode "1"; in mode "2" they stay null and are not used.
        if (type.equals("1")) {
            code = intent.getStringExtra("code");
            phone = intent.getStringExtra("phone");
        }

        AppUtils.setEditTextHintWithSize(etNewPassword, getResources().getString(R.string.new_tip), 14);
    }

    private void initEvent() {
        btDetermine.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_determine:
                // The dialog opens before the mode is checked; the new password is sent as typed
                // after trimming, with no empty check in this method.
                showProgressDialog(getResources().getString(R.string.mmszz));
                if (type.equals("1")) {
                    ApiMethods.forgetPwd(phone, code, etNewPassword.getText().toString().trim(), new MyObserver<>(this, 1));
                } else if (type.equals("2")) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    // The map's "type" entry names the operation, and the entry with the same name
                    // carries the value.
                    hashMap.put("type", "setPwd");
                    hashMap.put("setPwd", etNewPassword.getText().toString().trim());
                    // Only the keys are logged, so the password value stays out of the log.
                    LogUtils.e("hashMap keys = " + hashMap.keySet());
                    ApiMethods.updateUser(hashMap, new MyObserver<>(this, 2));
                }
                break;
        }
    }

    @Override
    public void onSuccess(String str, int requestCode) {
        dismissProgressDialog();
        // Accepts "success", "true", or the quoted form "\"success\"" that a JSON string body
        // arrives as. For example, a body of "\"success\"" fails the first two tests and matches
        // the third.
        boolean isSuccess = (str.equals("success") || str.equals("true") || str.equals("\"success\""));
        if (requestCode == 1) {
            if (isSuccess) {
                // In mode "1" both outcomes close the screen; only the toast differs.
                ActivityManager.getAppManager().finishActivity();
                ToastUtils.show(getResources().getString(R.string.mmszcg));
            } else {
                ActivityManager.getAppManager().finishActivity();
                ToastUtils.show(getResources().getString(R.string.mmszsb));
            }
        } else if (requestCode == 2) {
            if (isSuccess) {
                // After a successful change the whole stack is finished and local login state is
                // cleared, so the user must sign in again with the new password.
                ActivityManager.getAppManager().finishAllActivity();
                ToastUtils.show(getResources().getString(R.string.mmszcg));
                BaseApplication.getDaoSession().getLoginDao().deleteAll();
                BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
                PreferencesUtil.clearKey("phone");
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                ActivityManager.getAppManager().finishActivity();
                ToastUtils.show(getResources().getString(R.string.mmszsb));
            }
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
        // The raw message is always toasted first; 500 adds the server-abnormal text, and 401
        // clears the session as in the mode "2" success path.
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
