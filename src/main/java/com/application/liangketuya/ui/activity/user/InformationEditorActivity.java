/*
 * Shows the signed-in user's profile and lets them change the avatar, nickname and phone, and open
 * the birthday picker and the shipping-address screen. initView fills the rows from the "userInfo"
 * extra, and initEvent routes row taps to onClick. Nickname and phone edits run in other
 * activities and come back through onActivityResult. A new avatar goes through two requests:
 * onActivityResult uploads the picked image, and onSuccess then sends the returned URL to
 * updateUser. The isModify flag is shared by these paths; when the screen is left it becomes
 * RESULT_OK so the caller knows to refresh.
 */
package com.application.liangketuya.ui.activity.user;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.entity.UserInfo;
import com.application.liangketuya.net.ApiMethods;
import com.application.liangketuya.net.MyObserver;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.AppUtils;
import com.application.liangketuya.utlis.GlideUtils;
import com.application.liangketuya.utlis.LogUtils;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ScreenUtils;
import com.application.liangketuya.utlis.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class InformationEditorActivity extends BaseActivity implements View.OnClickListener, RequestDataListen {

    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.ll_nickname)
    LinearLayout llNickname;
    @BindView(R.id.ll_phone_number)
    LinearLayout llPhoneNumber;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.ll_shipping_address)
    LinearLayout llShippingAddress;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    /**
     * Holds the date the screen opened, read as the birthday picker's starting year, month and
     * day.
     */
    private Calendar calendar;
    /**
     * Set after a nickname or contact edit returns RESULT_OK, or after the avatar update reports
     * success; only read when the screen is left.
     */
    private boolean isModify = false;
    /**
     * Request code for the camera capture, told apart from the gallery's
     * PictureConfig.CHOOSE_REQUEST in onActivityResult.
     */
    private static final int TAKE_REQUEST = 999;
    private UserInfo userInfo;
    /**
     * Local path of the compressed image being uploaded, kept so onSuccess can show that file once
     * the server accepts it.
     */
    private String ivHeaderPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_editor);
        // Binding has to follow setContentView and come before initView and initEvent, which both
        // use the bound views.
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.information_editor));
        setLeftImage();
        initView();
        initEvent();
    }

    private void initView() {
        // May be null. initView then leaves the fields as laid out, and the nickname and phone rows
        // open their screens without the profile's values.
        userInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
        if (userInfo != null) {
            // The same fallback onClick uses for the nickname extra: the app-level username stands
            // in for an empty profile name.
            if (!TextUtils.isEmpty(userInfo.getSysUser().getUsername())) {
                tvNickname.setText(userInfo.getSysUser().getUsername());
            } else {
                tvNickname.setText(AppUtils.getUsername());
            }
            if (!TextUtils.isEmpty(userInfo.getSysUser().getAvatar())) {
                // Quote characters are stripped before loading; for example an avatar of "\"\""
                // strips to empty and falls back to the default icon.
                if (userInfo.getSysUser().getAvatar().contains("\"")) {
                    if (!TextUtils.isEmpty(userInfo.getSysUser().getAvatar().replace("\"", ""))) {
                        Glide.with(this).load(userInfo.getSysUser().getAvatar().replace("\"", "")).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHeader);
                    } else {
                        GlideUtils.showCirBgImage(this, ivHeader, R.mipmap.icon_default);
                    }
                } else {
                    Glide.with(this).load(userInfo.getSysUser().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHeader);
                }
            } else {
                GlideUtils.showCirBgImage(this, ivHeader, R.mipmap.icon_default);
            }
            // With no phone on the profile, tvPhoneNumber keeps its layout text.
            if (!TextUtils.isEmpty(userInfo.getSysUser().getPhone())) {
                tvPhoneNumber.setText(userInfo.getSysUser().getPhone());
            }
        }
        // 获取当前的年月日
        calendar = Calendar.getInstance(Locale.CHINA);
    }

    private void initEvent() {
        llHeader.setOnClickListener(this);
        llNickname.setOnClickListener(this);
        llPhoneNumber.setOnClickListener(this);
        llBirthday.setOnClickListener(this);
        llShippingAddress.setOnClickListener(this);
    }

    @Override
    public void onClickLeft(View view) {
        // Same result rule as onBackPressed, so both the toolbar back button and the system back
        // key report the edit to the caller. super finishes the activity, so it comes after
        // setResult.
        if (isModify) {
            setResult(RESULT_OK);
        }
        super.onClickLeft(view);
    }

    @Override
    public void onBackPressed() {
        if (isModify) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The header row opens the camera-or-gallery chooser.
            case R.id.ll_header:
                showDialog();
                break;
            case R.id.ll_nickname:
                Intent intentNickname = new Intent(this, ModifyNicknameActivity.class);
                // Falls back to the app-level username when the profile has none, the same rule
                // initView uses for display, or when there is no profile.
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getSysUser().getUsername())) {
                    intentNickname.putExtra("userName", userInfo.getSysUser().getUsername());
                } else {
                    intentNickname.putExtra("userName", AppUtils.getUsername());
                }

                // Request codes used with onActivityResult: 99 is nickname, 98 is contact,
                // PictureConfig.CHOOSE_REQUEST is gallery and TAKE_REQUEST is camera.
                startActivityForResult(intentNickname, 99);
                break;
            case R.id.ll_phone_number:
                Intent intent = new Intent(this, ContactActivity.class);
                intent.putExtra("phone", userInfo != null ? userInfo.getSysUser().getPhone() : null);
                startActivityForResult(intent, 98);
                break;
            case R.id.ll_shipping_address:
                Intent intentShippingAddress = new Intent(this, ShippingAddressActivity.class);
                intentShippingAddress.putExtra("type", "2");
                // Started without a request code, so returning from the address screen never sets
                // isModify.
                startActivity(intentShippingAddress);
                break;
            case R.id.ll_birthday:
                // The picker opens on the date in calendar; month values are zero-based there, as
                // in Calendar.MONTH.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, 0, (view, year, monthOfYear, dayOfMonth) -> {
                    LogUtils.e("您选择了：" + year + "年" + (monthOfYear + 1) + "月" + dayOfMonth + "日");
                }, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a dialog with two choices; each hands off to PictureSelector with compression on, and
     * the result comes back to onActivityResult.
     */
    private void showDialog() {
        View headerDialog = LayoutInflater.from(this).inflate(R.layout.header_dialog_layout, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(this).setView(headerDialog).create();
        TextView tvTakePicture = headerDialog.findViewById(R.id.tv_take_picture);
        TextView tvSelectPhone = headerDialog.findViewById(R.id.tv_select_phone);
        tvTakePicture.setOnClickListener(v -> {
            alertDialog.dismiss();
            // The camera result arrives with TAKE_REQUEST.
            PictureSelector.create(InformationEditorActivity.this).openCamera(PictureMimeType.ofImage()).compress(true).cropCompressQuality(10).forResult(TAKE_REQUEST);
        });
        tvSelectPhone.setOnClickListener(v -> {
            // Single selection with at most one image and no camera tile, so only get(0) of the
            // result is used.
            PictureSelector.create(InformationEditorActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .isCamera(false)
                    .compress(true)
                    .cropCompressQuality(10)
                    .selectionMode(PictureConfig.SINGLE)
                    .maxSelectNum(1)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
            alertDialog.dismiss();
        });
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
        // Width is three quarters of the screen, divided first in integers: a 1080 px screen gives
        // 1080 / 4 = 270, then 270 * 3 = 810 px.
        alertDialog.getWindow().setLayout(ScreenUtils.getScreenWidth(this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Gallery and camera results are handled whatever the resultCode is; a cancelled pick only
     * passes if obtainMultipleResult returns a non-empty list. Requests 99 and 98 act only on
     * RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (PictureSelector.obtainMultipleResult(data) != null) {
                if (PictureSelector.obtainMultipleResult(data).size() != 0) {
                    if (PictureSelector.obtainMultipleResult(data).get(0) != null) {
                        LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                        // Only a compressed result is uploaded; otherwise nothing is sent and no
                        // progress dialog appears.
                        if (localMedia.isCompressed()) {
                            ivHeaderPath = localMedia.getCompressPath();
                            File file = new File(localMedia.getCompressPath());
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                            MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                            showProgressDialog(getResources().getString(R.string.uploading_pictures));
                            // The 1 here matches the mark == 1 branch of onSuccess, which handles
                            // the upload reply.
                            ApiMethods.upload("img", multipartBody, new MyObserver<>(this, 1));
                        }
                    }
                }
            }
        } else if (requestCode == TAKE_REQUEST) {
            // Same upload path as the gallery branch, with the three checks joined into one
            // condition.
            if (PictureSelector.obtainMultipleResult(data) != null
                    && PictureSelector.obtainMultipleResult(data).size() != 0
                    && PictureSelector.obtainMultipleResult(data).get(0) != null) {
                LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                if (localMedia.isCompressed()) {
                    ivHeaderPath = localMedia.getCompressPath();
                    File file = new File(localMedia.getCompressPath());
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                    MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                    showProgressDialog(getResources().getString(R.string.uploading_pictures));
                    ApiMethods.upload("img", multipartBody, new MyObserver<>(this, 1));
                }
            }
        } else if (requestCode == 99) {
            if (resultCode == RESULT_OK) {
                // The nickname screen returns the new name in "userName"; an empty name leaves the
                // row and isModify unchanged.
                String userName = data.getStringExtra("userName");
                if (!TextUtils.isEmpty(userName)) {
                    isModify = true;
                    tvNickname.setText(userName);
                }
            }
        } else if (requestCode == 98) {
            if (resultCode == RESULT_OK) {
                // Any OK result from the contact screen counts as a change; tvPhoneNumber is not
                // updated here.
                isModify = true;
            }
        }
    }

    /**
     * Mark 1 is the image upload and mark 2 the profile update; the progress dialog is dismissed
     * only in the upload branch.
     */
    @Override
    public void onSuccess(String result, int mark) {
        if (mark == 1) {
            dismissProgressDialog();
            if (TextUtils.isEmpty(result)) {
                ToastUtils.show(getResources().getString(R.string.failed_upload_file));
                return;
            }
            // A reply without "http" is taken as a failed upload, so no profile update is sent.
            if (!result.contains("http")) {
                //上传失败
                ToastUtils.show(getResources().getString(R.string.failed_upload_file));
                return;
            }
            LogUtils.e("ivHeaderPath = " + ivHeaderPath);
            // The header shows the local compressed file, not the uploaded URL.
            Glide.with(this).load(Uri.fromFile(new File(ivHeaderPath))).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHeader);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("type", "avatar");
            hashMap.put("avatar", result);
            LogUtils.e("hashMap = " + hashMap);
            // Sends the uploaded URL as the new avatar; the reply comes back with mark 2.
            ApiMethods.updateUser(hashMap, new MyObserver<>(this, 2));
        } else if (mark == 2) {
            // The reply may come back bare or wrapped in quotes, so both forms count as success.
            if (result.equals("success") || result.equals("\"success\"")) {
                isModify = true;
            }
        }
    }

    @Override
    public void errorMessage(String message) {
        dismissProgressDialog();
        ToastUtils.show(getResources().getString(R.string.failed_upload_file));
    }

    @Override
    public void error(Throwable throwable) {
        dismissProgressDialog();
        ToastUtils.show(getResources().getString(R.string.failed_upload_file));
        String errorMessage = throwable.getMessage();
        if (errorMessage != null && errorMessage.contains("500")) {
            ToastUtils.show(getResources().getString(R.string.server_abnormal));
        } else if (errorMessage != null && errorMessage.contains("401")) {
            // Clearing the stored login means LoginActivity finds no Login row and stays on its
            // form.
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
            PreferencesUtil.clearKey("phone");
            // startActivity only queues the launch, so finishAllActivity closes the open screens
            // and LoginActivity registers itself with ActivityManager afterwards in its own
            // onCreate.
            Intent intent = new Intent(InformationEditorActivity.this, LoginActivity.class);
            startActivity(intent);
            ActivityManager.getAppManager().finishAllActivity();
        }
    }
}
