/*
 * A menu screen with two rows. Change-password opens ChangePasswordActivity and forgot-password
 * opens ForgotPasswordMeActivity. It makes no network calls and keeps no state beyond the two
 * bound rows.
 */
package com.application.liangketuya.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity;

public class SecurityCenterActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_change_password)
    LinearLayout llChangePassword;
    @BindView(R.id.ll_forgot_password)
    LinearLayout llForgotPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_center);
        // Binding has to follow setContentView so the rows exist before initEvent adds click
        // listeners to them.
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.security_center));
        setLeftImage();
        initView();
        initEvent();
    }

    private void initView() {
    }

    private void initEvent() {
        llChangePassword.setOnClickListener(this);
        llForgotPassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each row only starts its screen; this activity stays on the back stack underneath.
        switch (v.getId()) {
            case R.id.ll_change_password:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.ll_forgot_password:
                startActivity(new Intent(this, ForgotPasswordMeActivity.class));
                break;
        }
    }
}
