/*
 * Shows the service-agreement layout with its title and the base activity's left image, and adds
 * no behaviour of its own.
 */
package com.application.liangketuya.ui.activity.user;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity;

public class ServiceAgreementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_agreement);
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.service_agreement));
        setLeftImage();
    }
}
