/*
 * Settings screen: binds its views, shows the current cache size, and routes row taps through one
 * click handler. That handler can clear the cache, open the about page, log out or start account
 * cancellation. Two checkboxes only report their new state with a toast. The cache-size label
 * doubles as state: onClick treats an empty label as nothing to clear, and changeTextCacheSize
 * rewrites it after each clean.
 */
package com.application.liangketuya.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.AppUtils;
import com.application.liangketuya.utlis.DataCleanManager;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ToastUtils;

public class SetUpActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.cb_wifi_only_watch)
    CheckBox cbWifiOnlyWatch;
    @BindView(R.id.cb_only_wifi_download)
    CheckBox cbOnlyWifiDownload;
    @BindView(R.id.ll_cache_location_management)
    LinearLayout llCacheLocationManagement;
    @BindView(R.id.tv_storage_mode)
    TextView tvStorageMode;
    @BindView(R.id.ll_clear_cache)
    LinearLayout llClearCache;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.ll_login_out)
    LinearLayout llLoginOut;
    @BindView(R.id.ll_account_cancellation)
    LinearLayout llAccountCancellation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_up);
        // Binding must come before initView and initEvent, because both read the bound fields and
        // attach listeners to them.
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.setting));
        setLeftImage();
        initView();
        initEvent();
    }

    private void initView() {
        changeTextCacheSize();
    }

    private void initEvent() {
        // The checked flag b only selects which toast to show; nothing else is changed here.
        cbWifiOnlyWatch.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                ToastUtils.show("打开");
            } else {
                ToastUtils.show("关闭");
            }
        });
        cbOnlyWifiDownload.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                ToastUtils.show("打开");
            } else {
                ToastUtils.show("关闭");
            }
        });

        // All five rows share this activity's onClick, which dispatches on the view id.
        llCacheLocationManagement.setOnClickListener(this);
        llClearCache.setOnClickListener(this);
        llAbout.setOnClickListener(this);
        llLoginOut.setOnClickListener(this);
        llAccountCancellation.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_clear_cache:
                // An empty size label means there is nothing to clean; otherwise the data is
                // cleaned and the label is recomputed so the next tap sees the new size.
                if (!TextUtils.isEmpty(tvCacheSize.getText())) {
                    //清除缓存
                    DataCleanManager.cleanApplicationData(this);
                    changeTextCacheSize();
                } else {
                    ToastUtils.show(getResources().getString(R.string.zwhcsj));
                }
                break;
            case R.id.ll_about:
                //关于
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.ll_login_out:
                //退出登录
                BaseApplication.getDaoSession().getLoginDao().deleteAll();
                BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
                PreferencesUtil.clearKey("phone");
                startActivity(new Intent(this, LoginActivity.class));
                ActivityManager.getAppManager().finishAllActivity();
                break;

            case R.id.ll_account_cancellation:
                //账号注销
                if (TextUtils.isEmpty(AppUtils.getToken())) {
                    AppUtils.showNoLoginDialog(SetUpActivity.this);
                } else {
                    //账号注销
                    startActivity(new Intent(this, AccountCancellationActivity.class));
                }
                break;
        }
    }

    /**
     * Reads the total cache size as text from DataCleanManager and shows it; called on start and
     * after each clean.
     */
    private void changeTextCacheSize() {
        String total = DataCleanManager.getAllCacheSize(this);
        tvCacheSize.setText(total);
    }
}
