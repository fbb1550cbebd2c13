/*
 * Lets the user rate a purchased course from one to five stars, choose public or anonymous, and
 * post a text review. The screen is driven by a CourseDetail passed in the "courseDetail" intent
 * extra; views are filled and listeners attached only when that extra is present. Taps update
 * evaluateScore and anonymFlag. The release button packs them with the course id, order id and
 * trimmed text into a JSON body and sends it. The server reply comes back through the
 * RequestDataListen callbacks: on success the course id is returned to the caller with RESULT_OK,
 * and on error a toast is shown, with a 401 also logging the user out.
 */
package com.application.liangketuya.ui.activity.course;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.entity.CourseDetail;
import com.application.liangketuya.entity.Evaluate;
import com.application.liangketuya.net.ApiMethods;
import com.application.liangketuya.net.MyObserver;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.ui.activity.user.LoginActivity;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.AppUtils;
import com.application.liangketuya.utlis.GlideUtils;
import com.application.liangketuya.utlis.LogUtils;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ToastUtils;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EvaluateActivity extends BaseActivity implements View.OnClickListener,RequestDataListen {
    @BindView(R.id.iv_course_image)
    ImageView ivCourseImage;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_star_five)
    ImageView ivStarFive;
    @BindView(R.id.iv_star_four)
    ImageView ivStarFour;
    @BindView(R.id.iv_star_three)
    ImageView ivStarThree;
    @BindView(R.id.iv_star_two)
    ImageView ivStarTwo;
    @BindView(R.id.iv_star_one)
    ImageView ivStarOne;
    @BindView(R.id.et_evaluate_content)
    EditText etEvaluateContent;
    @BindView(R.id.tv_anonymous)
    TextView tvAnonymous;
    @BindView(R.id.bt_release)
    Button btRelease;

    /**
     * True while the next tap on tv_anonymous goes public: it starts anonymous (anonymFlag "1"),
     * so the first tap takes the public branch and sets the flag to "0".
     */
    private boolean isPublic = true;
    private String anonymFlag = "1";  //是否匿名  0-不匿名；1-匿名
    private int evaluateScore = 5;    //评价分数
    /**
     * Null when the intent carries no "courseDetail" extra. In that case no listeners are
     * attached, so onClick and the send path, which both read this field, are never reached.
     */
    private CourseDetail courseDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        // Binding must happen before initView, which writes to the bound views.
        ButterKnife.bind(this);
        courseDetail = (CourseDetail) getIntent().getSerializableExtra("courseDetail");
        // Without the extra, the screen stays with its layout defaults: no title, no image and no
        // clickable stars.
        if (courseDetail != null){
            setLeftImage();
            setTitle(courseDetail.getCourseName());
            initView();
            initEvent();
        }

    }

    private void initView(){
        GlideUtils.showImage(this,ivCourseImage,courseDetail.getCoverPicUrl());
        tvCourseName.setText(courseDetail.getCourseName());
        // Shows the first teacher's remark, so the course must carry at least one teacher.
        tvContent.setText(courseDetail.getTeachers().get(0).getRemark());
        AppUtils.setEditTextHintWithSize(etEvaluateContent,getResources().getString(R.string.evaluate_content),13);
    }

    private void initEvent(){
        ivStarFive.setOnClickListener(this);
        ivStarFour.setOnClickListener(this);
        ivStarThree.setOnClickListener(this);
        ivStarTwo.setOnClickListener(this);
        ivStarOne.setOnClickListener(this);
        tvAnonymous.setOnClickListener(this);
        btRelease.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The stars are numbered in reverse of their score. ivStarFive is the lowest, and tapping
        // it gives 1 with only itself lit; ivStarOne gives 5 with all lit. For example, tapping
        // iv_star_three sets 3 and lights five, four and three while graying two and one. The
        // default score of 5 matches the state where all stars are lit.
        switch (v.getId()){
            case R.id.iv_star_five:
                evaluateScore = 1;
                ivStarFive.setBackgroundResource(R.mipmap.icon_bright_star);
                ivStarFour.setBackgroundResource(R.mipmap.icon_gray_star);
                ivStarThree.setBackgroundResource(R.mipmap.icon_gray_star);
                ivStarTwo.setBackgroundResource(R.mipmap.icon_gray_star);
                ivStarOne.setBackgroundResource(R.mipmap.icon_gray_star);
                break;
            case R.id.iv_star_four:
                evaluateScore = 2;
                ivStarFive.setBackgroundResource(R.mipmap.icon_bright_star);
                ivStarFour.setBackgroundResource(R.mipmap.icon_bright_star);
                ivStarThree.setBackgroundResource(R.mipmap.icon_gray_star);
                ivStarTwo.setBackgroundResource(R.mipmap.icon_gray_star);
                ivStarOne.setBackgroundResource(R.mipmap.icon_gray_star);
                break;
            case R.id.iv_star_three:
                evaluateScore = 3;
                ivStarFive.setBackgroundResource(R.mipmap.icon_bright_star);
                ivStarFour.setBackgroundResource(R.mipmap.icon_bright_star);
                ivStarThree.setBackgroundResource(R.mipmap.icon_bright_star);
                ivStarTwo.setBackgroundResource(R.mipmap.icon_gray_star);
                ivStarOne.setBackgroundResource(R.mipmap.icon_gray_star);
                break;
            case R.id.iv_star_two:
                evaluateScore = 4;
                ivStarFive.setBackgroundResource(R.mipmap.icon_bright_star);
                ivStarFour.setBackgroundResource(R.mipmap.icon_bright_star);
                ivStarThree.setBackgroundResource(R.mipmap.icon_bright_star);
                ivStarTwo.setBackgroundResource(R.mipmap.icon_bright_star);
                ivStarOne.setBackgroundResource(R.mipmap.icon_gray_star);
                break;
            case R.id.iv_star_one:
                evaluateScore = 5;
                ivStarFive.setBackgroundResource(R.mipmap.icon_bright_star);
                ivStarFour.setBackgroundResource(R.mipmap.icon_bright_star);
                ivStarThree.setBackgroundResource(R.mipmap.icon_bright_star);
                ivStarTwo.setBackgroundResource(R.mipmap.icon_bright_star);
                ivStarOne.setBackgroundResource(R.mipmap.icon_bright_star);
                break;
            case R.id.tv_anonymous:
                // isPublic tracks what the next tap will switch to, not what is shown now. From
                // the initial anonymous state ("1"), a tap shows the public label, icon and orange
                // text and sends "0"; a further tap restores the gray anonymous look and "1".
                if (isPublic){
                    tvAnonymous.setText(getResources().getString(R.string.publics));
                    tvAnonymous.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_public),null,null,null);
                    tvAnonymous.setTextColor(Color.parseColor("#FF840A"));
                    anonymFlag = "0";
                    isPublic = false;
                }else{
                    tvAnonymous.setText(getResources().getString(R.string.anonymous));
                    tvAnonymous.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_anonymous),null,null,null);
                    tvAnonymous.setTextColor(Color.parseColor("#AEAFAF"));
                    anonymFlag = "1";
                    isPublic = true;
                }
                break;

            case R.id.bt_release:
                // The dialog stays up until one of the callbacks below dismisses it.
                showProgressDialog(getResources().getString(R.string.release));
                Evaluate e = new Evaluate();
                e.setCourseId(courseDetail.getCourseId());
                e.setOrderId(courseDetail.getOrderId());
                e.setScore(evaluateScore);
                e.setAnonymFlag(anonymFlag);
                // The text is trimmed, but an empty review is still sent; nothing here checks its
                // length.
                e.setInfo(etEvaluateContent.getText().toString().trim());
                Gson gson = new Gson();
                String json = gson.toJson(e);
                // Gson serializes the Evaluate object, and the result is sent as a UTF-8 JSON body
                // rather than as form fields.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                LogUtils.e("json = " + json);
                // Request code 1 is what onSuccess matches to close the screen; MyObserver routes
                // replies back to this activity's callbacks.
                ApiMethods.myCourseComment(body,new MyObserver(EvaluateActivity.this, 1));
                break;
        }
    }

    @Override
    public void onSuccess(String response, int requestCode) {
        // Any successful reply closes the dialog, but only code 1 finishes the screen.
        dismissProgressDialog();
        switch (requestCode) {
            case 1:
                Intent intent = new Intent();
                // The course id tells the caller which course was just reviewed.
                intent.putExtra("courseId", courseDetail.getCourseId());
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    @Override
    public void errorMessage(String msg) {
        // Server-side failures carry a message that is shown as-is.
        dismissProgressDialog();
        ToastUtils.show(msg);
    }

    @Override
    public void error(Throwable e) {
        dismissProgressDialog();
        String errorMsg = e.getMessage();
        // The raw exception message is always shown first, so a 500 or 401 results in a second
        // toast or a screen change after it.
        ToastUtils.show(errorMsg);
        // The status code is found by searching the exception message. A message that contains
        // both "500" and "401" is treated as 500. A null message matches neither.
        if (errorMsg != null && errorMsg.contains("500")){
            ToastUtils.show(getResources().getString(R.string.server_abnormal));
        }else if (errorMsg != null && errorMsg.contains("401")) {
            // Deletes the stored login and Mindistance records and the saved phone key, then opens
            // login and finishes the tracked activities, so the user must sign in again.
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
            PreferencesUtil.clearKey("phone");
            startActivity(new Intent(this, LoginActivity.class));
            ActivityManager.getAppManager().finishAllActivity();
        }
    }
}
