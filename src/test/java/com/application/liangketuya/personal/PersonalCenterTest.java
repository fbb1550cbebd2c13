/*
 * Covers the personal centre tab and the screens it leads to. open hosts PersonalCenterFragment in
 * a plain FragmentActivity. Each test logs in or not, then follows each started intent by building
 * the next activity from it and passing results back by hand with receiveResult. authed sends a
 * GET with the bearer token straight to the test server, either to set up state (viewing a course)
 * or to read it back (the profile). shown reads the request Glide stored on an image view, so
 * avatar changes can be checked without any image loading.
 */
package com.application.liangketuya.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.application.liangketuya.AppTest;
import com.application.liangketuya.R;
import com.application.liangketuya.entity.Login;
import com.application.liangketuya.ui.activity.course.CourseContentActivity;
import com.application.liangketuya.ui.activity.user.ContactActivity;
import com.application.liangketuya.ui.activity.user.InformationEditorActivity;
import com.application.liangketuya.ui.activity.user.LoginActivity;
import com.application.liangketuya.ui.activity.user.ModifyNicknameActivity;
import com.application.liangketuya.ui.activity.user.SetUpActivity;
import com.application.liangketuya.ui.fragment.PersonalCenterFragment;
import com.application.liangketuya.utlis.AppUtils;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Personal centre tab, profile editing and changing the phone, against the server stand-in.
 */
public class PersonalCenterTest extends AppTest {

    private static final String PHONE = "13800000001";

    private String authed(String path, Login login) {
        try {
            // The whole body is read through the \\A delimiter. Any failure becomes an
            // AssertionError, including a 4xx or 5xx status, where getInputStream throws, so the
            // test stops at once.
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestProperty("Authorization", "Bearer " + login.getAccess_token());
            return new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static PersonalCenterFragment open() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        // commitNow attaches the fragment synchronously, so its view exists when open returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** What Glide was last asked to show in the image view, e.g. "...[model=http://..., ...]". */
    private static String shown(ImageView view) {
        return String.valueOf(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    @Test
    public void loggedOutOffersLoginExceptInSettings() {
        PersonalCenterFragment fragment = open();
        View view = fragment.getView();
        // Logged out, the name shows the login prompt and the recently viewed section is hidden.
        assertEquals("点击登录", text(view, R.id.tv_username));
        assertEquals(View.GONE, view.findViewById(R.id.ll_recently_seen).getVisibility());

        view.findViewById(R.id.tv_edit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您还没有登录，请先登录", shadowOf(dialog).getMessage().toString());
        // The positive button leads to LoginActivity; idling the main looper runs the posted work
        // before the started intent is read.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity host = fragment.getActivity();
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // Settings opens directly, without asking for a login.
        view.findViewById(R.id.ll_setting).performClick();
        assertEquals(SetUpActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInShowsProfileAndRecentlyViewedCourses() throws Exception {
        Login login = logIn(PHONE, "123456");
        // Fetching course 1002's detail as this user puts it in the recently viewed list.
        authed("admin/app/course/detail/1002", login);
        PersonalCenterFragment fragment = open();
        View view = fragment.getView();
        RecyclerView recent = view.findViewById(R.id.recycler_view);
        ImageView avatar = view.findViewById(R.id.iv_header);
        waitFor(() -> PHONE.equals(text(view, R.id.tv_username)) && recent.getAdapter() != null && avatar.getDrawable() != null);
        assertTrue(shown(avatar), shown(avatar).contains("files/avatar/default.png"));
        assertEquals(PHONE, PreferencesUtil.getString("phone"));

        // Measuring and laying out gives the RecyclerView a size, so it binds a view holder for
        // position 0 that can be clicked.
        recent.measure(0, 0);
        recent.layout(0, 0, 1000, 400);
        View item = recent.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(1, recent.getAdapter().getItemCount());
        item.performClick();
        Intent course = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(CourseContentActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("1002", course.getStringExtra("CourseId"));
        assertEquals("2", course.getStringExtra("type"));
    }

    @Test
    public void editedNicknameAndAvatarShowInPersonalCentre() throws Exception {
        Login login = logIn(PHONE, "123456");
        PersonalCenterFragment fragment = open();
        View view = fragment.getView();
        waitFor(() -> PHONE.equals(text(view, R.id.tv_username)));
        view.findViewById(R.id.tv_edit).performClick();
        Activity host = fragment.getActivity();
        Intent toEditor = shadowOf(host).getNextStartedActivity();
        InformationEditorActivity editor = Robolectric.buildActivity(InformationEditorActivity.class, toEditor).setup().get();
        View form = editor.getWindow().getDecorView();
        // With no nickname set, the editor shows the phone number as the nickname.
        assertEquals(PHONE, text(form, R.id.tv_nickname));
        assertEquals(PHONE, text(form, R.id.tv_phone_number));

        editor.findViewById(R.id.ll_nickname).performClick();
        Intent toNickname = shadowOf(editor).getNextStartedActivity();
        ModifyNicknameActivity nickname = Robolectric.buildActivity(ModifyNicknameActivity.class, toNickname).setup().get();
        EditText field = nickname.findViewById(R.id.et_nickname);
        assertEquals(PHONE, field.getText().toString());
        // A nickname of one space is rejected with a toast; a real one saves, finishes the screen,
        // and is handed back to the editor.
        field.setText(" ");
        nickname.findViewById(R.id.bt_determine).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        field.setText("小明");
        nickname.findViewById(R.id.bt_determine).performClick();
        waitFor(nickname::isFinishing);
        assertEquals("昵称修改成功", ShadowToast.getTextOfLatestToast());
        shadowOf(editor).receiveResult(toNickname, Activity.RESULT_OK, shadowOf(nickname).getResultIntent());
        assertEquals("小明", text(form, R.id.tv_nickname));

        editor.findViewById(R.id.ll_header).performClick();
        // Choosing from the album starts the picker. The test answers with an 8×8 JPEG written to
        // a temp file and marked as its own compressed copy, sent through PictureSelector's result
        // intent.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_select_phone).performClick();
        Intent toGallery = shadowOf(editor).getNextStartedActivity();
        File picture = File.createTempFile("avatar", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressed(true);
        media.setCompressPath(picture.getPath());
        shadowOf(editor).receiveResult(toGallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The editor first shows the local file; the server profile then switches to an uploaded
        // path.
        waitFor(() -> shown(form.findViewById(R.id.iv_header)).contains(picture.getName()));
        waitFor(() -> authed("admin/user/info", login).contains("files/upload/"));

        // The birthday picker opens on the current year.
        editor.findViewById(R.id.ll_birthday).performClick();
        DatePickerDialog birthday = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(birthday.isShowing());
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), birthday.getDatePicker().getYear());

        // Back sets RESULT_OK; passing it to the host makes the tab show the new nickname and the
        // uploaded avatar.
        editor.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        shadowOf(host).receiveResult(toEditor, Activity.RESULT_OK, null);
        waitFor(() -> "小明".equals(text(view, R.id.tv_username)) && shown(view.findViewById(R.id.iv_header)).contains("files/upload/"));
    }

    @Test
    public void editorOpenedBeforeTheProfileLoadedStillOpensNicknameAndPhone() throws Exception {
        logIn(PHONE, "123456");
        // The editor is opened right after login, before any profile answer arrives, and still
        // starts both screens, using the phone as the user name.
        InformationEditorActivity editor = Robolectric.buildActivity(InformationEditorActivity.class).setup().get();
        editor.findViewById(R.id.ll_nickname).performClick();
        Intent toNickname = shadowOf(editor).getNextStartedActivity();
        assertEquals(ModifyNicknameActivity.class.getName(), toNickname.getComponent().getClassName());
        assertEquals(PHONE, toNickname.getStringExtra("userName"));
        editor.findViewById(R.id.ll_phone_number).performClick();
        assertEquals(ContactActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changingThePhoneChecksTheCodeThenLogsOut() throws Exception {
        logIn(PHONE, "123456");
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class).setup().get();
        ((EditText) contact.findViewById(R.id.et_phone_number)).setText("13900000002");
        // smsCode reads the code the server issued for that number, so the wait confirms the
        // request reached the server.
        contact.findViewById(R.id.tv_get_verification_code).performClick();
        waitFor(() -> server.smsCode("13900000002") != null);
        EditText code = contact.findViewById(R.id.et_verification_code);
        // A wrong code shows 验证码校验失败 and keeps the token.
        code.setText("x");
        contact.findViewById(R.id.bt_determine).performClick();
        waitFor(() -> "验证码校验失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppUtils.getToken().isEmpty());

        // The right code changes the phone, clears the token, starts LoginActivity and finishes
        // the screen.
        code.setText(server.smsCode("13900000002"));
        contact.findViewById(R.id.bt_determine).performClick();
        waitFor(() -> AppUtils.getToken().isEmpty());
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(contact).getNextStartedActivity().getComponent().getClassName());
        assertTrue(contact.isFinishing());
        // The new phone now logs in with the old password, encrypted with StubServer.encryptAES as
        // the token endpoint expects.
        assertTrue(http("GET", "auth/oauth/token?grant_type=password&username=13900000002&password="
                + URLEncoder.encode(StubServer.encryptAES("123456"), "UTF-8"), null, null).contains("access_token"));
    }
}
