/*
 * Runs the password-reset check for the phone number saved in preferences under "phone", not one
 * the user types. Clicking the code link re-reads that number and sends it through
 * ApiMethods.sending; on success the masked number is shown and a 60-second countdown locks the
 * link. Clicking next sends the saved number with the typed code through ApiMethods.calidation,
 * and any reply other than "false" opens SetNewPasswordActivity with type "2" and an empty phone
 * and code. A 401 from either request clears the same "phone" key this screen depends on.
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
import android.widget.LinearLayout;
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

public class ForgotPasswordMeActivity extends BaseActivity implements View.OnClickListener, RequestDataListen {
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.bt_next)
    Button btNext;
    /**
     * Holds the number last read from preferences; onSuccess for code 1 relies on it having been
     * set by the click that sent the request.
     */
    private String phone;
    private MyCountDownTimer myCountDownTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password_me);
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.forgot_password));
        setLeftImage();
        initView();
        initEvent();
    }
    private void initView(){
        // One minute in one-second steps, the same timing as the typed-number screen.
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
                // Read on each click rather than once in onCreate, so a number saved or cleared
                // elsewhere is picked up.
                phone = PreferencesUtil.getString("phone");
                // An empty or null stored number stops the request with a toast.
                if (TextUtils.isEmpty(phone)){
                    ToastUtils.show(getResources().getString(R.string.sjhwk));
                }else {
                    showProgressDialog(getResources().getString(R.string.ymzhhz));
                    ApiMethods.sending(phone,new MyObserver<>(this,1));
                }
                break;
            case R.id.bt_next:
                if (TextUtils.isEmpty(etVerificationCode.getText().toString().trim())){
                    ToastUtils.show(getResources().getString(R.string.enter_verification_code));
                }else {
                    // Re-read for validation so that the stored number is what gets paired with
                    // the typed code.
                    phone = PreferencesUtil.getString("phone");
                    if (TextUtils.isEmpty(phone)){
                        ToastUtils.show(getResources().getString(R.string.sjhwk));
                    }else {
                        ApiMethods.calidation(phone,etVerificationCode.getText().toString().trim(),new MyObserver<>(this,2));
                    }
                }
                break;
        }
    }

    @Override
    public void onSuccess(String jsonData, int requestCode) {
        if (requestCode == 1){
            dismissProgressDialog();
            llPhone.setVisibility(View.VISIBLE);
            // Keeps the first three and last four digits of an 11-digit run, so 12345678901
            // becomes 123****8901; a number without such a run is shown unchanged.
            tvPhone.setText(phone.replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2"));
            myCountDownTimer.start();
        }else if (requestCode == 2){
            // Only the exact body "false" is treated as a failed check.
            if (jsonData.equals("false")){
                ToastUtils.show(getResources().getString(R.string.yzmjysb));
            }else {
                Intent intent = new Intent(this,SetNewPasswordActivity.class);
                // The phone and code extras are empty here, so SetNewPasswordActivity receives
                // type "2" without the verified values.
                intent.putExtra("phone","");
                intent.putExtra("code","");
                intent.putExtra("type","2");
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
        // A progress dialog shown by a send is dismissed on any failure before the message is
        // toasted.
        dismissProgressDialog();
        String error = throwable.getMessage();
        ToastUtils.show(error);
        if (error != null && error.contains("500")){
            ToastUtils.show(getResources().getString(R.string.server_abnormal));
        }else if (error != null && error.contains("401")){
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
            // Both click paths read this key, so once it is cleared they stop at the empty-number
            // toast.
            PreferencesUtil.clearKey("phone");
            startActivity(new Intent(this, LoginActivity.class));
            ActivityManager.getAppManager().finishAllActivity();
        }
    }
    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching views after destruction.
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long l) {
            // The link is disabled from the first tick until onFinish, which blocks repeat sends
            // while the countdown runs.
            tvGetVerificationCode.setClickable(false);
            tvGetVerificationCode.setText(l / 1000 + getResources().getString(R.string.hcxhq));
        }
        @Override
        public void onFinish() {
            //结束后调用
            tvGetVerificationCode.setText(getResources().getString(R.string.to_obtain));
            tvGetVerificationCode.setClickable(true);
        }
    }
}
