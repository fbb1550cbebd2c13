/*
 * Shows a static about screen with a round-cropped launcher icon, the version label and rows that
 * lead to other user-info screens. All four registered views share one click listener, onClick,
 * which dispatches by view id.
 */
package com.application.liangketuya.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity;
import com.application.liangketuya.utlis.AppUtils;
import com.application.liangketuya.utlis.GlideUtils;

public class AboutActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_check_update)
    TextView tvCheckUpdate;
    @BindView(R.id.tv_version)
    TextView tvVrsion;
    @BindView(R.id.ll_product_introduction)
    LinearLayout llProductIntroduction;
    @BindView(R.id.ll_service_agreement)
    LinearLayout llServiceAgreement;
    @BindView(R.id.ll_payment_agreement)
    LinearLayout llPaymentAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Must run before initView and initEvent, which read the @BindView fields; until then
        // those fields are null.
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.about));
        setLeftImage();
        initView();
        initEvent();
    }

    private void initView() {
        GlideUtils.showCirBgImage(this, ivLogo, R.mipmap.ic_launcher);
        // Prefixes the version name with V, so a version name of 1.2.0 is shown as V1.2.0.
        tvVrsion.setText("V" + AppUtils.getVersionName(this));
    }

    /**
     * Registers this activity itself as the listener, so every one of these views routes to
     * onClick below.
     */
    private void initEvent() {
        tvCheckUpdate.setOnClickListener(this);
        llProductIntroduction.setOnClickListener(this);
        llServiceAgreement.setOnClickListener(this);
        llPaymentAgreement.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids without a case here are ignored.
        switch (view.getId()) {
            case R.id.ll_product_introduction:
                startActivity(new Intent(this, ProductIntroductionActivity.class));
                break;
            case R.id.ll_service_agreement:
                startActivity(new Intent(this, ServiceAgreementActivity.class));
                break;
        }
    }
}
