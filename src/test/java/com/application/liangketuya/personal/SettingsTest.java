/*
 * Exercises the settings, cards-and-vouchers and customer-service screens with Robolectric,
 * reading labels, toasts and dialogs after clicks. Navigation is checked through next, which pops
 * the intent a click started, asserts its target and builds that activity, so clicks and next
 * calls must pair up in order. Login state comes from AppTest.logIn and is read when the click
 * happens. That is why the same SetUpActivity can first refuse account cancellation and later open
 * it.
 */
package com.application.liangketuya.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.application.liangketuya.AppTest;
import com.application.liangketuya.R;
import com.application.liangketuya.ui.activity.user.AboutActivity;
import com.application.liangketuya.ui.activity.user.AccountCancellationActivity;
import com.application.liangketuya.ui.activity.user.CardVoucherActivity;
import com.application.liangketuya.ui.activity.user.MyCostomerServiceActivity;
import com.application.liangketuya.ui.activity.user.ProductIntroductionActivity;
import com.application.liangketuya.ui.activity.user.ServiceAgreementActivity;
import com.application.liangketuya.ui.activity.user.SetUpActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings (cache, About, Wi-Fi switches, account cancellation), cards and vouchers, and customer
 * service.
 */
public class SettingsTest extends AppTest {

    /** Starts the screen the click opens, checking it is of the given class. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // The intent is removed from the queue here, so a second call with no new click would get
        // null and fail on getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void settingsClearCacheShowAboutAndToastWifiSwitches() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin");
        // 2048 zero bytes, so the size label should read 2048/1024 = 2.0KB.
        Files.write(cached.toPath(), new byte[2048]);
        SetUpActivity setUp = Robolectric.setupActivity(SetUpActivity.class);
        assertEquals("2.0KB", text(setUp, R.id.tv_cache_size));
        setUp.findViewById(R.id.ll_clear_cache).performClick();
        assertFalse(cached.exists());
        // After clearing, the label is blank rather than 0KB, and the second clear finds nothing
        // and only shows a toast.
        assertEquals("", text(setUp, R.id.tv_cache_size));
        setUp.findViewById(R.id.ll_clear_cache).performClick();
        assertEquals("暂无缓存数据", ShadowToast.getTextOfLatestToast());

        // Each tap flips the checkbox, so the toasts alternate 打开 then 关闭.
        setUp.findViewById(R.id.cb_wifi_only_watch).performClick();
        assertEquals("打开", ShadowToast.getTextOfLatestToast());
        setUp.findViewById(R.id.cb_wifi_only_watch).performClick();
        assertEquals("关闭", ShadowToast.getTextOfLatestToast());

        setUp.findViewById(R.id.ll_about).performClick();
        // Both follow-up clicks come from the same About screen; each next call consumes one
        // intent, so the two targets are checked separately.
        AboutActivity about = next(setUp, AboutActivity.class);
        assertEquals("V1.0.0", text(about, R.id.tv_version));
        about.findViewById(R.id.ll_product_introduction).performClick();
        assertEquals("产品介绍", text(next(about, ProductIntroductionActivity.class), R.id.tv_base_title));
        about.findViewById(R.id.ll_service_agreement).performClick();
        assertEquals("用户服务协议", text(next(about, ServiceAgreementActivity.class), R.id.tv_base_title));
    }

    @Test
    public void accountCancellationOnlyWhenLoggedIn() throws Exception {
        SetUpActivity setUp = Robolectric.setupActivity(SetUpActivity.class);
        setUp.findViewById(R.id.ll_account_cancellation).performClick();
        // While logged out, a dialog appears and no screen is started.
        assertEquals("您还没有登录，请先登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(setUp).getNextStartedActivity());

        logIn("13800000003", "123456");
        setUp.findViewById(R.id.ll_account_cancellation).performClick();
        // Only the target class is checked; next fails if any other screen opened.
        next(setUp, AccountCancellationActivity.class);
    }

    @Test
    public void cardVoucherShowsEmptyView() {
        CardVoucherActivity cards = Robolectric.setupActivity(CardVoucherActivity.class);
        assertEquals(View.VISIBLE, cards.findViewById(R.id.empty_view).getVisibility());
        assertEquals("还没任何卡券", text(cards, R.id.tv_empty_content));
    }

    @Test
    public void customerServiceLoadsServicePage() {
        MyCostomerServiceActivity service = Robolectric.setupActivity(MyCostomerServiceActivity.class);
        WebView web = service.findViewById(R.id.web_view);
        // The WebView is read through its shadow, so only the URL it was asked to load is
        // compared.
        assertEquals("https://tb.53kf.com/code/app/YOUR_53KF_APP_ID/1", shadowOf(web).getLastLoadedUrl());
    }
}
