/*
 * Changes the signed-in user's password. The confirm button checks the old and new password fields
 * and the saved phone, then sends all three with request code 2. A success reply, or any 401
 * error, wipes the local session and returns to LoginActivity so the user signs in again; other
 * replies show a failure toast. Each result callback first closes the progress dialog.
 */
package com.application.liangketuya.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener, RequestDataListen {

    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.bt_determine)
    Button btDetermine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.change_password));
        setLeftImage();
        initView();
        initEvent();
    }


    private void initView() {
        // Both hints are drawn at size 14 through AppUtils, with their text taken from string
        // resources.
        AppUtils.setEditTextHintWithSize(etOldPassword, getResources().getString(R.string.old_tip), 14);
        AppUtils.setEditTextHintWithSize(etNewPassword, getResources().getString(R.string.new_tip), 14);
    }

    private void initEvent() {
        btDetermine.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only bt_determine is registered, but the switch still filters by id.
        switch (view.getId()) {
            case R.id.bt_determine:
                // The checks run in this order: old password, new password, saved phone. The first
                // failure toasts and returns before any progress dialog or request.
                if (TextUtils.isEmpty(etOldPassword.getText().toString().trim())) {
                    ToastUtils.show(getResources().getString(R.string.qsrjmm));
                    return;
                }
                if (TextUtils.isEmpty(etNewPassword.getText().toString().trim())) {
                    ToastUtils.show(getResources().getString(R.string.qsrxmm));
                    return;
                }
                // The phone comes from saved preferences, not from the screen.
                if (TextUtils.isEmpty(PreferencesUtil.getString("phone"))) {
                    ToastUtils.show(getResources().getString(R.string.sjhwk));
                    return;
                }
                showProgressDialog(getResources().getString(R.string.mmszz));
                // The request body holds type pwd, the phone, pwd as the new password and oldPwd
                // as the old one, each trimmed: an input of '  abc ' is sent as abc.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("type", "pwd");
                hashMap.put("phone", PreferencesUtil.getString("phone"));
                hashMap.put("pwd", etNewPassword.getText().toString().trim());
                hashMap.put("oldPwd", etOldPassword.getText().toString().trim());
                // Logs only the key set, not the values.
                LogUtils.e("hashMap keys = " + hashMap.keySet());
                ApiMethods.updateUser(hashMap, new MyObserver<>(this, 2));
                break;
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        dismissProgressDialog();
        // Only request code 2, the tag given to MyObserver in onClick, is handled.
        if (requestCode == 2) {
            // Besides success in bare or quoted form, a reply of true also counts as success.
            if (result.equals("success") || result.equals("true") || result.equals("\"success\"")) {
                ToastUtils.show(getResources().getString(R.string.mmszcg));
                BaseApplication.getDaoSession().getLoginDao().deleteAll();
                BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
                PreferencesUtil.clearKey("phone");
                startActivity(new Intent(this, LoginActivity.class));
                ActivityManager.getAppManager().finishAllActivity();
            } else {
                // Any other reply calls finishActivity on the app manager, then shows the failure
                // toast.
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
        // The raw message is always toasted first; a 500 then adds a wrong-old-password toast, and
        // a 401 forces a local logout.
        String message = e.getMessage();
        ToastUtils.show(message);
        // The 500 test runs before the 401 check, so a message containing both codes is treated as
        // a 500.
        if (message != null && message.contains("500")) {
            ToastUtils.show("原密码错误，修改失败");
        } else if (message != null && message.contains("401")) {
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
            PreferencesUtil.clearKey("phone");
            startActivity(new Intent(this, LoginActivity.class));
            ActivityManager.getAppManager().finishAllActivity();
        }
    }
}
