/*
 * Changes the account's phone number through three chained requests. Tapping the code link sends a
 * verification code to the entered number (request 1), and on success starts a 60-second countdown
 * on that link. The confirm button validates the code (request 2). Any reply other than false
 * triggers the update itself (request 3), and a success reply there wipes the local session and
 * returns to LoginActivity. The countdown timer is a field shared by onSuccess and onDestroy.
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

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.net.ApiMethods;
import com.application.liangketuya.net.MyObserver;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.LogUtils;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ToastUtils;

import java.util.HashMap;

public class ContactActivity extends BaseActivity implements View.OnClickListener, RequestDataListen {

    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.bt_determine)
    Button btDetermine;

    /**
     * Created once in initView, started after each successful code request, and cancelled in
     * onDestroy.
     */
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.contact));
        setLeftImage();
        initView();
        initEvent();
    }

    private void initView() {
        // 60000 ms in total with a tick every 1000 ms, so the link counts down roughly once per
        // second for a minute.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
    }

    private void initEvent() {
        tvGetVerificationCode.setOnClickListener(this);
        btDetermine.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_verification_code:
                // The phone field is required before a code is sent; its format is not checked
                // here.
                if (TextUtils.isEmpty(etPhoneNumber.getText().toString().trim())) {
                    ToastUtils.show(getResources().getString(R.string.enter_phone_number));
                    return;
                }
                showProgressDialog(getResources().getString(R.string.ymzhhz));
                ApiMethods.sending(etPhoneNumber.getText().toString().trim(), new MyObserver<>(this, 1));
                break;
            case R.id.bt_determine:
                // Only the code is checked here: the phone field is not re-validated, and no
                // progress dialog is shown for this request.
                if (TextUtils.isEmpty(etVerificationCode.getText().toString().trim())) {
                    ToastUtils.show(getResources().getString(R.string.enter_verification_code));
                    return;
                }
                // Tagged 2; the phone and the code are both sent trimmed.
                ApiMethods.calidation(etPhoneNumber.getText().toString().trim(), etVerificationCode.getText().toString().trim(), new MyObserver<>(this, 2));
                break;
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Request codes are 1 to send the code, 2 to validate it and 3 to update the phone. Each
        // is the tag given to MyObserver where that request is made.
        if (requestCode == 1) {
            dismissProgressDialog();
            myCountDownTimer.start();
        } else if (requestCode == 2) {
            // Only the exact reply false rejects the code; any other text, such as true, continues
            // to the update.
            if (result.equals("false")) {
                ToastUtils.show(getResources().getString(R.string.yzmjysb));
                return;
            }
            showProgressDialog(getResources().getString(R.string.sjhxgz));
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("type", "phone");
            // The phone is read from the field again here, not carried over from request 1 or 2.
            hashMap.put("phone", etPhoneNumber.getText().toString().trim());
            LogUtils.e("hashMap = " + hashMap);
            ApiMethods.updateUser(hashMap, new MyObserver<>(this, 3));
        } else if (requestCode == 3) {
            dismissProgressDialog();
            // Accepts success either bare or as a quoted JSON string.
            if (result.equals("success") || result.equals("\"success\"")) {
                ToastUtils.show(getResources().getString(R.string.sjhxgcg));
                // Clears both Dao tables and the saved phone, then opens LoginActivity and
                // finishes all activities.
                BaseApplication.getDaoSession().getLoginDao().deleteAll();
                BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
                PreferencesUtil.clearKey("phone");
                startActivity(new Intent(this, LoginActivity.class));
                ActivityManager.getAppManager().finishAllActivity();
            } else {
                ToastUtils.show(getResources().getString(R.string.sjhxgsb));
            }
        }
    }

    @Override
    public void errorMessage(String message) {
        dismissProgressDialog();
        ToastUtils.show(message);
    }

    /**
     * A message containing 500 adds a server-error toast after the raw one; one containing 401
     * forces a local logout.
     */
    @Override
    public void error(Throwable e) {
        dismissProgressDialog();
        String message = e.getMessage();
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

    @Override
    protected void onDestroy() {
        // Stops pending ticks so that onTick does not update tvGetVerificationCode after the
        // activity is destroyed.
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    private class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          <p>
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick 方法
         *                          <p>
         *                          例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Disables the link during the countdown and shows the whole seconds left, truncated:
         * 45300 ms shows 45 followed by the hcxhq string.
         */
        @Override
        public void onTick(long millisUntilFinished) {  //用剩余时间
            tvGetVerificationCode.setClickable(false);
            tvGetVerificationCode.setText((millisUntilFinished / 1000) + getResources().getString(R.string.hcxhq));
        }

        @Override
        public void onFinish() {    //重新获取样式
            // Restores the link text and makes the link clickable again, so a new code can be
            // requested.
            tvGetVerificationCode.setText(getResources().getString(R.string.to_obtain));
            tvGetVerificationCode.setClickable(true);
        }
    }
}
