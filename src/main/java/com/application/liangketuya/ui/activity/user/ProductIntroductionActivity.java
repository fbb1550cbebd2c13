/*
 * Shows a fixed product introduction layout with its title and left image, binding views through
 * ButterKnife but holding no fields or logic of its own.
 */
package com.application.liangketuya.ui.activity.user;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity;

public class ProductIntroductionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_introduction);
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.product_introduction));
        setLeftImage();
    }
}
