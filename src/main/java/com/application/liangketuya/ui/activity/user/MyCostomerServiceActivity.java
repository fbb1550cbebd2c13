/*
 * Opens a fixed customer-service web page in a WebView, under a title and left image.
 */
package com.application.liangketuya.ui.activity.user;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity;

public class MyCostomerServiceActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_costomer_service);
        ButterKnife.bind(this);

        setLeftImage();
        setTitle(getResources().getString(R.string.customer_service));

        WebSettings webSettings = webView.getSettings();
        // Turns on scripts and DOM storage for the loaded page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // A plain WebViewClient keeps link navigation inside this WebView instead of passing each
        // URL to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("https://tb.53kf.com/code/app/YOUR_53KF_APP_ID/1");
    }
}
