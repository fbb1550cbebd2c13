/*
 * Builds the personal-center screen: an avatar and username header, a horizontal strip of recently
 * viewed courses, and menu rows that open account screens. With a token present, initData starts
 * two requests, each with a MyObserver holding this fragment as its RequestDataListen. onSuccess
 * treats type 1 as profile data and any other type as view history, and error shows failures, with
 * a 401 message clearing stored login data. Without a token, the header shows the not-logged-in
 * text, the history section is hidden, and most rows show a login prompt instead of opening a
 * screen. After the profile editor returns RESULT_OK, initData runs again.
 */
package com.application.liangketuya.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.base.BaseFragment;
import com.application.liangketuya.entity.CourseViewhis;
import com.application.liangketuya.entity.UserInfo;
import com.application.liangketuya.net.ApiMethods;
import com.application.liangketuya.net.MyObserver;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.ui.activity.MyCourseActivity;
import com.application.liangketuya.ui.activity.course.CourseContentActivity;
import com.application.liangketuya.ui.activity.order.MyCollectActivity;
import com.application.liangketuya.ui.activity.order.MyOrderActivity;
import com.application.liangketuya.ui.activity.user.CardVoucherActivity;
import com.application.liangketuya.ui.activity.user.InformationEditorActivity;
import com.application.liangketuya.ui.activity.user.LoginActivity;
import com.application.liangketuya.ui.activity.user.MyCostomerServiceActivity;
import com.application.liangketuya.ui.activity.user.SecurityCenterActivity;
import com.application.liangketuya.ui.activity.user.SetUpActivity;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.AppUtils;
import com.application.liangketuya.utlis.GlideUtils;
import com.application.liangketuya.utlis.LogUtils;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class PersonalCenterFragment extends BaseFragment implements View.OnClickListener, RequestDataListen {


    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.ll_order_management)
    LinearLayout llOrderManagement;
    @BindView(R.id.ll_study)
    LinearLayout llStudy;
    @BindView(R.id.ll_card_voucher)
    LinearLayout llCardVoucher;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.ll_recently_seen)
    LinearLayout llRecentlySeen;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_course_distribution)
    LinearLayout llCourseDistribution;
    @BindView(R.id.ll_my_collect)
    LinearLayout llMyCollect;
    @BindView(R.id.ll_security_center)
    LinearLayout llSecurityCenter;
    @BindView(R.id.ll_feedback_suggestion)
    LinearLayout llFeedbackSuggestion;
    @BindView(R.id.ll_customer_service)
    LinearLayout llCustomerService;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;

    private Unbinder unbinder;
    /**
     * Holds the last profile parsed by a type-1 success. It stays null until that request returns
     * and is passed as-is to the editor screen.
     */
    private UserInfo userInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_personal_center, container, false);
        unbinder = ButterKnife.bind(this, view);

        initView();
        initData();
        initEvent();

        return view;
    }

    private void initView() {
        // Only the logged-out case sets the default avatar here; for a logged-in user the avatar
        // is set when the profile arrives in onSuccess.
        if (TextUtils.isEmpty(AppUtils.getToken())) {
            GlideUtils.showCirBgImage(getActivity(), ivHeader, R.mipmap.icon_default);
        }
    }

    /**
     * Runs from onCreateView and again from onActivityResult. Each run reads the token afresh and
     * starts new requests, tagged 1 and 2 for the branches in onSuccess.
     */
    public void initData() {
        if (!TextUtils.isEmpty(AppUtils.getToken())) {
            ApiMethods.userInfo(new MyObserver<>(this, 1));
        } else {
            tvUsername.setText(getResources().getString(R.string.not_login));
        }

        if (!TextUtils.isEmpty(AppUtils.getToken())) {
            ApiMethods.myCourseViewhis(new MyObserver<>(this, 2));
        } else {
            // Logged-out users see neither the section header nor the list.
            llRecentlySeen.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }

    }

    private void initEvent() {
        ivHeader.setOnClickListener(this);
        tvUsername.setOnClickListener(this);
        tvEdit.setOnClickListener(this);
        llOrderManagement.setOnClickListener(this);
        llStudy.setOnClickListener(this);
        llCardVoucher.setOnClickListener(this);
        llCollect.setOnClickListener(this);
        llRecentlySeen.setOnClickListener(this);
        llCourseDistribution.setOnClickListener(this);
        llMyCollect.setOnClickListener(this);
        llSecurityCenter.setOnClickListener(this);
        llFeedbackSuggestion.setOnClickListener(this);
        llCustomerService.setOnClickListener(this);
        llSetting.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        // A missing token makes nearly every case show the login prompt and return before any
        // screen opens. Only settings skips that check, and the recently-seen and
        // course-distribution rows do nothing.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.iv_header:
                // A logged-in tap here does nothing; only the logged-out prompt applies, as for
                // the username below.
                if (TextUtils.isEmpty(AppUtils.getToken())) {
                    AppUtils.showNoLoginDialog(getActivity());
                }
                break;
            case R.id.tv_username:
                if (TextUtils.isEmpty(AppUtils.getToken())) {
                    AppUtils.showNoLoginDialog(getActivity());
                    return;
                }
                break;
            case R.id.tv_edit:
                if (TextUtils.isEmpty(AppUtils.getToken())) {
                    AppUtils.showNoLoginDialog(getActivity());
                    return;
                }

                // onActivityResult checks request code 99 to reload the profile after an edit.
                intent = new Intent(getActivity(), InformationEditorActivity.class);
                intent.putExtra("userInfo", userInfo);
                startActivityForResult(intent, 99);
                break;
            case R.id.ll_order_management:
                if (TextUtils.isEmpty(AppUtils.getToken())) {
                    AppUtils.showNoLoginDialog(getActivity());
                    return;
                }
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;
            case R.id.ll_study:
                if (TextUtils.isEmpty(AppUtils.getToken())) {
                    AppUtils.showNoLoginDialog(getActivity());
                    return;
                }
                startActivity(new Intent(getActivity(), MyCourseActivity.class));
                break;
            case R.id.ll_card_voucher:
                if (TextUtils.isEmpty(AppUtils.getToken())) {
                    AppUtils.showNoLoginDialog(getActivity());
                    return;
                }
                startActivity(new Intent(getActivity(), CardVoucherActivity.class));
                break;
            case R.id.ll_collect:
                if (TextUtils.isEmpty(AppUtils.getToken())) {
                    AppUtils.showNoLoginDialog(getActivity());
                    return;
                }
                startActivity(new Intent(getActivity(), MyCollectActivity.class));
                break;
            case R.id.ll_recently_seen:
                break;
            case R.id.ll_course_distribution:
                break;
            case R.id.ll_my_collect:
                if (TextUtils.isEmpty(AppUtils.getToken())) {
                    AppUtils.showNoLoginDialog(getActivity());
                    return;
                }
                startActivity(new Intent(getActivity(), MyCollectActivity.class));
                break;
            case R.id.ll_security_center:
                if (TextUtils.isEmpty(AppUtils.getToken())) {
                    AppUtils.showNoLoginDialog(getActivity());
                    return;
                }
                startActivity(new Intent(getActivity(), SecurityCenterActivity.class));
                break;
            case R.id.ll_feedback_suggestion:
                if (TextUtils.isEmpty(AppUtils.getToken())) {
                    AppUtils.showNoLoginDialog(getActivity());
                    return;
                }
                // The feedback row opens no screen; it hands off to AppUtils.callPhone with the
                // host activity.
                AppUtils.callPhone(getActivity());
                break;
            case R.id.ll_customer_service:
                if (TextUtils.isEmpty(AppUtils.getToken())) {
                    AppUtils.showNoLoginDialog(getActivity());
                    return;
                }
                startActivity(new Intent(getActivity(), MyCostomerServiceActivity.class));
                break;
            case R.id.ll_setting:
                startActivity(new Intent(getActivity(), SetUpActivity.class));
                break;
        }
    }

    @Override
    public void onSuccess(String data, int type) {
        // Type 1 carries one user-info object; any other type is parsed as a JSON array of
        // view-history entries.
        Gson gson = new Gson();
        if (type == 1) {
            userInfo = gson.fromJson(data, UserInfo.class);
            if (userInfo != null){
                // The phone is cached under "phone", the same key error() clears on a 401.
                PreferencesUtil.putString("phone", userInfo.getSysUser().getPhone());
                tvUsername.setText(userInfo.getSysUser().getUsername());
                if (!TextUtils.isEmpty(userInfo.getSysUser().getAvatar())) {
                    // An avatar string containing double quotes has every quote removed before
                    // loading, so a URL stored wrapped in quotes loads as the bare URL. Both
                    // branches apply the same CircleCrop transform.
                    if (!userInfo.getSysUser().getAvatar().contains("\"")) {
                        Glide.with(this).load(userInfo.getSysUser().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHeader);
                    } else {
                        Glide.with(this).load(userInfo.getSysUser().getAvatar().replace("\"", "")).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHeader);
                    }
                } else {
                    // A null or empty avatar falls back to the default circular icon.
                    GlideUtils.showCirBgImage(getActivity(), ivHeader, R.mipmap.icon_default);
                }
            }

        } else {
            List<CourseViewhis> courseViewhisList = gson.fromJson(data, new TypeToken<List<CourseViewhis>>(){}.getType());
            // A null or empty list hides the whole section instead of showing an empty strip.
            if (courseViewhisList != null && courseViewhisList.size() != 0){
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                // Horizontal orientation lays the entries out in one sideways-scrolling row.
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);

                recyclerView.setAdapter(new RecentlySeenAdapter(courseViewhisList));
            } else {
                llRecentlySeen.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void errorMessage(String message) {
        LogUtils.e(message);
        ToastUtils.show(message);
    }

    @Override
    public void error(Throwable e) {
        // The raw message is always passed to a toast first; the checks below may add a second
        // toast or run the logout flow.
        LogUtils.e(e.getMessage());
        String message = e.getMessage();
        ToastUtils.show(message);
        // Status codes are matched as substrings and checked in order. A message such as "HTTP
        // 500" adds the server-error text, "HTTP 401" runs the logout path, and a message
        // containing both takes only the 500 branch. Any other message, or a null one, stops after
        // the first toast.
        if (message != null && message.contains("500")) {
            ToastUtils.show(getResources().getString(R.string.server_abnormal));
        } else if (message != null && message.contains("401")) { //token过期处理
            // Logout empties both DAO tables and the cached phone, then opens the login screen
            // before finishing the activities tracked by ActivityManager.
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
            PreferencesUtil.clearKey("phone");
            startActivity(new Intent(getActivity(), LoginActivity.class));
            ActivityManager.getAppManager().finishAllActivity();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("requestCode = " + requestCode);
        LogUtils.e("resultCode = " + resultCode);
        // Reloads when the editor reports an edit with RESULT_OK.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            initData();
        }
    }


    /**
     * As a non-static inner class it reaches the fragment's getActivity() and startActivity for
     * image loading and course clicks.
     */
    class RecentlySeenAdapter extends RecyclerView.Adapter<RecentlySeenAdapter.ViewHolder>{

        /**
         * Holds the list parsed in onSuccess by reference; onSuccess only builds this adapter for
         * a non-null, non-empty list.
         */
        private List<CourseViewhis> courseViewhisList;

        public RecentlySeenAdapter(List<CourseViewhis> courseViewhisList) {
            this.courseViewhisList = courseViewhisList;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recently_seen, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            CourseViewhis courseViewhis = courseViewhisList.get(position);

            GlideUtils.showImage(getActivity(), holder.ivVideo, courseViewhis.getCoverPicUrl());
            holder.tvVideoName.setText(courseViewhis.getCourseName());

            // The lambda captures this position's entry, and each rebind replaces the listener, so
            // a recycled row opens the course it now shows. The type extra is the fixed string
            // "2".
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), CourseContentActivity.class);
                intent.putExtra("CourseId", courseViewhis.getCourseId());
                intent.putExtra("type", "2");
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return courseViewhisList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder{

            @BindView(R.id.iv_video)
            ImageView ivVideo;
            @BindView(R.id.tv_video_name)
            TextView tvVideoName;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds ivVideo and tvVideoName from the row. The returned Unbinder is not kept,
                // so these fields are never cleared.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
