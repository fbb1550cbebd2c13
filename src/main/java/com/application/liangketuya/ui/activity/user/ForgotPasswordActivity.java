/*
 * Lets a user who has forgotten the password verify a phone number they type in before setting a
 * new one. Clicking the code link sends the trimmed number through ApiMethods.sending, and a
 * successful reply starts a 60-second countdown that locks the link. Clicking next sends the
 * number and code through ApiMethods.calidation; a reply other than "false" hands both to
 * SetNewPasswordActivity with type "1" and closes this screen. Both requests report back through
 * the RequestDataListen callbacks, which tell them apart by the request code given to MyObserver.
 */
package com.application.liangketuya.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ToastUtils;

public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener, RequestDataListen {
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.bt_next)
    Button btNext;

    /**
     * Created once in initView, reused for every send and cancelled in onDestroy.
     */
    private MyCountDownTimer myCountDownTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Binding must follow setContentView so the @BindView lookups find the inflated layout,
        // and it must precede initEvent, which uses the bound views.
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.forgot_password));
        setLeftImage();
        initView();
        initEvent();
    }

    private void initView(){
        // 60000 ms in total with 1000 ms ticks gives about one label update per second for a
        // minute.
        myCountDownTimer = new MyCountDownTimer(60000,1000);
    }

    private void initEvent(){
        ivDelete.setOnClickListener(this);
        tvGetVerificationCode.setOnClickListener(this);
        btNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_delete:
                etVerificationCode.setText("");
                etVerificationCode.setHint(getString(R.string.enter_verification_code));
                break;
            case R.id.tv_get_verification_code:
                // Only emptiness is checked; the number is trimmed, but its format is left to the
                // server.
                if (TextUtils.isEmpty(etPhoneNumber.getText().toString().trim())){
                    ToastUtils.show(getResources().getString(R.string.enter_phone_number));
                }else {
                    // The dialog is dismissed by onSuccess for code 1 or by either error callback.
                    showProgressDialog(getResources().getString(R.string.ymzhhz));
                    ApiMethods.sending(etPhoneNumber.getText().toString().trim(), new MyObserver<>(this,1));
                }
                break;
            case R.id.bt_next:
                if (TextUtils.isEmpty(etVerificationCode.getText().toString().trim())){
                    ToastUtils.show(getResources().getString(R.string.enter_verification_code));
                }else {
                    // No progress dialog is shown for validation, so none needs dismissing when it
                    // succeeds.
                    ApiMethods.calidation(etPhoneNumber.getText().toString().trim(),etVerificationCode.getText().toString().trim(),new MyObserver<>(this,2));
                }
                break;
        }
    }

    @Override
    public void onSuccess(String jsonData, int requestCode) {
        if (requestCode == 1){
            dismissProgressDialog();
            myCountDownTimer.start();
        }else if (requestCode == 2){
            // Only the exact body "false" counts as a wrong code; any other body, including an
            // empty one, moves on.
            if (jsonData.equals("false")){
                ToastUtils.show(getResources().getString(R.string.yzmjysb));
            }else {
                Intent intent = new Intent(this,SetNewPasswordActivity.class);
                // Phone and code are re-read from the fields when the reply arrives, so edits made
                // while the request was pending are what get passed on.
                intent.putExtra("phone",etPhoneNumber.getText().toString().trim());
                intent.putExtra("code",etVerificationCode.getText().toString().trim());
                intent.putExtra("type","1");
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void errorMessage(String msg) {
        dismissProgressDialog();
        ToastUtils.show(msg);
    }

    @Override
    public void error(Throwable throwable) {
        dismissProgressDialog();
        String error = throwable.getMessage();
        // The raw message is always toasted first; a 500 then adds a second, generic toast.
        ToastUtils.show(error);
        // Status is inferred by substring match on the exception message, so any message
        // containing "500" or "401" takes these branches.
        if (error != null && error.contains("500")){
            ToastUtils.show(getResources().getString(R.string.server_abnormal));
        }else if (error != null && error.contains("401")){
            // A 401 deletes the stored Login and Mindistance rows and the saved phone, opens
            // LoginActivity, then calls finishAllActivity.
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
            PreferencesUtil.clearKey("phone");
            startActivity(new Intent(this, LoginActivity.class));
            ActivityManager.getAppManager().finishAllActivity();
        }
    }
    @Override
    protected void onDestroy() {
        // Stops pending ticks so the timer does not update the label after the activity is gone.
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            tvGetVerificationCode.setClickable(false);
            // Integer division floors the remaining time: with 59400 ms left, 59 is shown before
            // the suffix string.
            tvGetVerificationCode.setText(l / 1000 + getResources().getString(R.string.hcxhq));
        }

        @Override
        public void onFinish() {
            //结束后调用
            tvGetVerificationCode.setText(getResources().getString(R.string.to_obtain));
            // Clickability is restored only when the full minute elapses; the timer is cancelled
            // when the screen is destroyed.
            tvGetVerificationCode.setClickable(true);
        }
    }
}
