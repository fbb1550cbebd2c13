/*
 * Drives the account screens under Robolectric. Each test starts real activities, types into their
 * fields and clicks their buttons, then waits for the server's answer to show up as a started
 * activity, a toast, or a change in the local login table and preferences. Accounts are registered
 * either straight over HTTP or through a screen's SMS-code flow, so each test starts from a known
 * server state. Order inside a test matters: started() consumes the activity's next queued start,
 * and later checks read the state that earlier steps left behind.
 */
package com.application.liangketuya.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.application.liangketuya.AppTest;
import com.application.liangketuya.MainActivity;
import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.entity.DaoSession;
import com.application.liangketuya.entity.Login;
import com.application.liangketuya.entity.Mindistance;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.ui.activity.user.AccountCancellationActivity;
import com.application.liangketuya.ui.activity.user.ChangePasswordActivity;
import com.application.liangketuya.ui.activity.user.ContactActivity;
import com.application.liangketuya.ui.activity.user.ForgotPasswordActivity;
import com.application.liangketuya.ui.activity.user.ForgotPasswordMeActivity;
import com.application.liangketuya.ui.activity.user.LoginActivity;
import com.application.liangketuya.ui.activity.user.ModifyNicknameActivity;
import com.application.liangketuya.ui.activity.user.NewAddressActivity;
import com.application.liangketuya.ui.activity.user.RegisteredAccountActivity;
import com.application.liangketuya.ui.activity.user.ScanQRCodeActivity;
import com.application.liangketuya.ui.activity.user.SecurityCenterActivity;
import com.application.liangketuya.ui.activity.user.SetNewPasswordActivity;
import com.application.liangketuya.ui.activity.user.SetUpActivity;
import com.application.liangketuya.utlis.PreferencesUtil;

import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The account jobs on their own screens against the server stand-in: log in, register, forgotten
 * and changed password, log out, account cancellation and the shared 401 logout.
 */
public class AccountJobsTest extends AppTest {

    /**
     * Eleven digits; the masked form checked in the security-centre test is built from this value.
     */
    private static final String PHONE = "13812345678";

    /**
     * Tests read the login and campus tables through this session to see what a screen stored or
     * cleared.
     */
    private static DaoSession dao() {
        return BaseApplication.getDaoSession();
    }

    /**
     * setup() runs the activity through create, start and resume, so its views exist before the
     * test types into them.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static <T extends Activity> T start(Class<T> cls) {
        // With a null intent Robolectric supplies a default one, which is enough for screens that
        // read no extras.
        return start(cls, null);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** The next activity the screen starts, once the stand-in's answer led there. */
    private static Intent started(Activity a, Class<?> expected) {
        // A one-element array holds the intent because the lambda cannot assign a local variable.
        // getNextStartedActivity removes what it returns, so each call consumes exactly one start.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        // Class names are compared because the intent only carries the component name.
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static void toast(String text) {
        // Waits instead of asserting at once, for toasts that come from a server reply; the field
        // checks below assert directly because they toast before any request is sent.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private void register(String phone, String pwd) throws Exception {
        // The SMS request must come first so the server holds a code that smsCode can return for
        // the register call.
        http("POST", "admin/app/sys/sms/sending?phone=" + phone, null, null);
        http("POST", "admin/app/sys/user/register?phone=" + phone + "&code=" + server.smsCode(phone) + "&pwd=" + pwd, null, null);
    }

    private static LoginActivity loginWith(String phone, String pwd) {
        // Returns without waiting; each caller then waits on started() or toast() for the outcome
        // it expects.
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone_number, phone);
        type(login, R.id.et_password, pwd);
        click(login, R.id.bt_login);
        return login;
    }

    /** Asks for an SMS code on the screen and types the one the stand-in sent. */
    private void typeCode(Activity a, String phone) {
        TextView label = a.findViewById(R.id.tv_get_verification_code);
        label.performClick();
        // The countdown text appears only after the code request is answered, so smsCode has a
        // code to read after this wait.
        waitFor(() -> label.getText().toString().endsWith("s后重新获取"));
        type(a, R.id.et_verification_code, server.smsCode(phone));
    }

    @Test
    public void logInStoresLoginOpensMainAndIsSkippedNextTime() throws Exception {
        register(PHONE, "secret1");
        LoginActivity login = loginWith(PHONE, "secret1");
        started(login, MainActivity.class);
        assertTrue(login.isFinishing());
        // unique() fails on more than one row, so this also checks that exactly one login was
        // stored.
        assertEquals(PHONE, dao().getLoginDao().queryBuilder().unique().getUsername());

        // With a login stored the screen opens Main and closes; a login sent from it still leaves one.
        LoginActivity again = start(LoginActivity.class);
        started(again, MainActivity.class);
        assertTrue(again.isFinishing());
        type(again, R.id.et_phone_number, PHONE);
        type(again, R.id.et_password, "secret1");
        click(again, R.id.bt_login);
        // A second start of Main is consumed here, showing that the login sent from the closing
        // screen still went through.
        started(again, MainActivity.class);
        // A fresh login screen still skips ahead, so the re-login left a stored login.
        started(start(LoginActivity.class), MainActivity.class);
    }

    @Test
    public void logInRefusesEmptyFieldsAndWrongPassword() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        // With both fields empty, the phone check runs first.
        click(login, R.id.bt_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone_number, PHONE);
        // A password of only spaces counts as empty.
        type(login, R.id.et_password, "  ");
        click(login, R.id.bt_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // No progress dialog means validation stopped before any request.
        assertNull(ShadowDialog.getLatestDialog());

        register(PHONE, "secret1");
        loginWith(PHONE, "secret2");
        toast("登录失败");
        // A failed login must store nothing.
        assertEquals(0, dao().getLoginDao().count());
    }

    @Test
    public void registerCountsDownChecksCodeAndLogsIn() {
        RegisteredAccountActivity reg = start(RegisteredAccountActivity.class);
        type(reg, R.id.et_phone_number, PHONE);
        typeCode(reg, PHONE);
        TextView label = reg.findViewById(R.id.tv_get_verification_code);
        // The first tick may already have passed by the time of this check, so either 60 or 59 is
        // accepted.
        assertTrue(label.getText().toString().matches("(60|59)s后重新获取"));
        assertFalse(label.isClickable());
        type(reg, R.id.et_set_password, "secret1");
        click(reg, R.id.bt_register_or_login);
        started(reg, MainActivity.class);
        assertEquals(PHONE, dao().getLoginDao().queryBuilder().unique().getUsername());

        // Sixty-one seconds is past the 60-second countdown, so the label must be back to its
        // clickable resting text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", label.getText().toString());
        assertTrue(label.isClickable());
    }

    @Test
    public void registerRejectsWrongCodeAndExistingPhone() throws Exception {
        register(PHONE, "secret1");
        RegisteredAccountActivity reg = start(RegisteredAccountActivity.class);
        type(reg, R.id.et_phone_number, PHONE);
        typeCode(reg, PHONE);
        click(reg, R.id.bt_register_or_login);
        // With a valid code typed but no password, registration still stops at the password check.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_set_password, "secret2");
        String code = server.smsCode(PHONE);
        // Picks a six-digit code that is sure to differ from the real one: if the server sent
        // 000000 the test types 000001, otherwise 000000.
        type(reg, R.id.et_verification_code, code.equals("000000") ? "000001" : "000000");
        click(reg, R.id.bt_register_or_login);
        toast("验证码校验失败");
        // The progress dialog must be dismissed after a failed reply.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        type(reg, R.id.et_verification_code, code);
        click(reg, R.id.bt_register_or_login);
        // With the correct code, the already registered phone is what the server refuses.
        toast("账号已存在");
        assertEquals(0, dao().getLoginDao().count());
    }

    @Test
    public void forgottenPasswordFromLoginScreenSetsNewOne() throws Exception {
        register(PHONE, "secret1");
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_forgot_password);
        // The intent returned by started() is reused to start the next screen, so its extras carry
        // over.
        ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class, started(login, ForgotPasswordActivity.class));
        type(forgot, R.id.et_phone_number, PHONE);
        typeCode(forgot, PHONE);
        click(forgot, R.id.bt_next);
        Intent next = started(forgot, SetNewPasswordActivity.class);
        // Type "1" marks the path from the login screen; the security-centre path passes "2".
        assertEquals("1", next.getStringExtra("type"));
        SetNewPasswordActivity set = start(SetNewPasswordActivity.class, next);
        type(set, R.id.et_new_password, "secret2");
        click(set, R.id.bt_determine);
        toast("密码设置成功");
        assertTrue(set.isFinishing());

        started(loginWith(PHONE, "secret2"), MainActivity.class);
    }

    @Test
    public void securityCentreChangesPasswordAndLogsOut() throws Exception {
        logIn(PHONE, "secret1");
        // The logout checks later expect this preference key emptied.
        PreferencesUtil.putString("phone", PHONE);
        SecurityCenterActivity centre = start(SecurityCenterActivity.class);
        click(centre, R.id.ll_change_password);
        ChangePasswordActivity change = start(ChangePasswordActivity.class, started(centre, ChangePasswordActivity.class));
        type(change, R.id.et_old_password, "secret1");
        type(change, R.id.et_new_password, "secret2");
        click(change, R.id.bt_determine);
        // A successful change logs the user out: the login row goes, and both the change screen
        // and the centre close.
        started(change, LoginActivity.class);
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, dao().getLoginDao().count());
        assertTrue(change.isFinishing() && centre.isFinishing());

        started(loginWith(PHONE, "secret2"), MainActivity.class);
    }

    @Test
    public void securityCentreForgottenPasswordForStoredPhone() throws Exception {
        logIn(PHONE, "secret1");
        PreferencesUtil.putString("phone", PHONE);
        SecurityCenterActivity centre = start(SecurityCenterActivity.class);
        click(centre, R.id.ll_forgot_password);
        ForgotPasswordMeActivity forgot = start(ForgotPasswordMeActivity.class, started(centre, ForgotPasswordMeActivity.class));
        typeCode(forgot, PHONE);
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.ll_phone).getVisibility());
        // The stored phone 13812345678 is shown as its first three digits, four stars and its last
        // four.
        assertEquals("138****5678", ((TextView) forgot.findViewById(R.id.tv_phone)).getText().toString());
        click(forgot, R.id.bt_next);
        Intent next = started(forgot, SetNewPasswordActivity.class);
        assertEquals("2", next.getStringExtra("type"));
        SetNewPasswordActivity set = start(SetNewPasswordActivity.class, next);
        type(set, R.id.et_new_password, "secret2");
        click(set, R.id.bt_determine);
        started(set, LoginActivity.class);
        // The new password must not appear in any log message.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("secret2")));
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, dao().getLoginDao().count());

        started(loginWith(PHONE, "secret2"), MainActivity.class);
    }

    @Test
    public void logOutClearsLoginAndCampusAndShowsLogin() throws Exception {
        logIn(PHONE, "secret1");
        PreferencesUtil.putString("phone", PHONE);
        // A campus row is stored so the test can see that logout clears this table as well.
        dao().getMindistanceDao().insert(new Mindistance(1.5, "1", 30.0, "校区", 120.0));
        SetUpActivity setUp = start(SetUpActivity.class);
        click(setUp, R.id.ll_login_out);
        started(setUp, LoginActivity.class);
        assertEquals(0, dao().getLoginDao().count());
        assertEquals(0, dao().getMindistanceDao().count());
        assertEquals("", PreferencesUtil.getString("phone"));
        assertTrue(setUp.isFinishing());
    }

    @Test
    public void cancelAccountLogsOutAndPhoneCannotLogInAgain() throws Exception {
        logIn(PHONE, "secret1");
        SetUpActivity setUp = start(SetUpActivity.class);
        click(setUp, R.id.ll_account_cancellation);
        AccountCancellationActivity cancel = start(AccountCancellationActivity.class, started(setUp, AccountCancellationActivity.class));
        type(cancel, R.id.et_set_password, "secret1");
        click(cancel, R.id.bt_determine);
        // The determine button only opens a confirmation dialog; the request goes out when its own
        // determine view is clicked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_determine).performClick();
        assertFalse(dialog.isShowing());
        started(cancel, LoginActivity.class);
        assertEquals(0, dao().getLoginDao().count());

        loginWith(PHONE, "secret1");
        // The cancelled phone must be refused at login.
        toast("登录失败");
    }

    @Test
    public void cancelAccountRefusesEmptyAndWrongPassword() throws Exception {
        logIn(PHONE, "secret1");
        AccountCancellationActivity cancel = start(AccountCancellationActivity.class);
        click(cancel, R.id.bt_determine);
        assertEquals("请输入用户登录密码", ShadowToast.getTextOfLatestToast());
        // An empty password stops before the confirmation dialog opens.
        assertNull(ShadowDialog.getLatestDialog());
        type(cancel, R.id.et_set_password, "secret2");
        click(cancel, R.id.bt_determine);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
        toast("密码错误,注销失败");
        // A refused cancellation keeps the stored login.
        assertEquals(1, dao().getLoginDao().count());
    }

    @Test
    public void changePasswordRefusesWrongOldPassword() throws Exception {
        logIn(PHONE, "secret1");
        PreferencesUtil.putString("phone", PHONE);
        ChangePasswordActivity change = start(ChangePasswordActivity.class);
        type(change, R.id.et_old_password, "secret9");
        type(change, R.id.et_new_password, "secret2");
        click(change, R.id.bt_determine);
        toast("原密码错误，修改失败");
        assertEquals(1, dao().getLoginDao().count());
        // After a refused change the screen stays open for another try.
        assertFalse(change.isFinishing());
    }

    @Test
    public void errorsWithoutMessageDoNotCrash() {
        // Both the new-password and the new-address screens are started with this type extra.
        Intent typed = new Intent().putExtra("type", "1");
        for (Activity a : new Activity[]{start(ChangePasswordActivity.class), start(ForgotPasswordActivity.class),
                start(ForgotPasswordMeActivity.class), start(RegisteredAccountActivity.class), start(AccountCancellationActivity.class),
                start(SetNewPasswordActivity.class, typed), start(ModifyNicknameActivity.class), start(ContactActivity.class),
                start(NewAddressActivity.class, typed), start(ScanQRCodeActivity.class)}) {
            ((RequestDataListen) a).error(new IOException());
            // The class name in the failure message shows which screen closed.
            assertFalse(a.getClass().getSimpleName(), a.isFinishing());
        }
    }

    @Test
    public void unknownTokenAnswers401AndLogsOut() {
        // A login whose token the server does not know, so the next request gets a 401.
        Login stale = new Login();
        stale.setAccess_token("stale-token");
        dao().getLoginDao().insert(stale);
        PreferencesUtil.putString("phone", PHONE);
        ChangePasswordActivity change = start(ChangePasswordActivity.class);
        type(change, R.id.et_old_password, "secret1");
        type(change, R.id.et_new_password, "secret2");
        click(change, R.id.bt_determine);
        // The 401 leads to the shared logout path: login removed, phone preference emptied, screen
        // closed.
        started(change, LoginActivity.class);
        assertEquals(0, dao().getLoginDao().count());
        assertEquals("", PreferencesUtil.getString("phone"));
        assertTrue(change.isFinishing());
    }
}
