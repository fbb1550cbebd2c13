/*
 * Shows the VIP classroom screen: two single advertisement images and a list of VIP courses, each
 * filled from its own network request. onCreate binds the views, then initView starts three
 * requests at once. Results come back through onSuccess, which branches on the step number given
 * to each request and parses the JSON with Gson; failures go to errorMessage or error, and a 401
 * logs the user out. A Handler can page two ViewPagers forward every five seconds.
 */
package com.application.liangketuya.ui.activity.course;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.adapter.AdvViewPagerAdapter;
import com.application.liangketuya.base.BaseActivity;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.entity.AdvDate;
import com.application.liangketuya.entity.VIPCourse;
import com.application.liangketuya.net.ApiMethods;
import com.application.liangketuya.net.MyObserver;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.ui.activity.user.LoginActivity;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.GlideUtils;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

public class VipClassroomActivity extends BaseActivity implements RequestDataListen {

    @BindView(R.id.adv_view_pager1)
    ViewPager advViewPager1;
    @BindView(R.id.adv_view_pager2)
    ViewPager advViewPager2;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.adv_xbanner1)
    XBanner advXbanner1;
    @BindView(R.id.adv_xbanner2)
    XBanner advXbanner2;
    @BindView(R.id.iv_vip1)
    ImageView ivVip1;
    @BindView(R.id.iv_vip2)
    ImageView ivVip2;

    private AdvViewPagerAdapter advViewPagerAdapter;    // 广告轮播图适配器
    private List<String> advViewPageList = new ArrayList<>();   // 轮播图图片数据
    private AdvViewPagerAdapter advViewPagerAdapter2;
    private List<String> advViewPageList2 = new ArrayList<>();   // 轮播图图片数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_classroom);

        // Binding must follow setContentView, because the views are looked up in the window's
        // content, and must come before initView, since the responses write into ivVip1, ivVip2
        // and recyclerView.
        ButterKnife.bind(this);

        setTitle(getString(R.string.vip_classroom));
        setLeftImage();

        // 初始化数据
        initView();

        // 初始化事件
        initEvent();
    }

    /**
     * 请求广告图和VIP课程列表
     */
    private void initView() {
        // The three requests run concurrently and may finish in any order; each branch of
        // onSuccess touches only its own view, so the order does not matter.
        advDateOne();
        advDateTwo();
        ApiMethods.viplist(new MyObserver<>(this, 3));
    }

    //广告图
    private void advDateOne() {
        // The slot key here differs from the one in advDateTwo; this result is handled as step 1
        // and fills ivVip1, while advDateTwo's becomes step 2 and fills ivVip2.
        ApiMethods.advData(new MyObserver<>(this, 1), "AppVipTop");
    }

    //广告图
    private void advDateTwo() {
        ApiMethods.advData(new MyObserver<>(this, 2), "AppVipTail");
    }


    @Override
    public void onSuccess(String result, int step) {
        Gson gson = new Gson();
        if (step == 1) {
            List<AdvDate> advDateList = gson.fromJson(result, new TypeToken<List<AdvDate>>() {
            }.getType());
            // Only the first advertisement in the list is used; a null or empty list leaves the
            // image unloaded, but the listener below is still installed.
            if (advDateList != null && advDateList.size() != 0) {
                GlideUtils.showImage(this, ivVip1, advDateList.get(0).getPlanPic());
            }
            // The click handler re-checks the list and opens the course page only when the first
            // entry's link type is exactly "course", passing its ad data id as CourseId with type
            // "2"; other link types make the tap do nothing.
            ivVip1.setOnClickListener(view -> {
                if (advDateList != null && advDateList.size() != 0
                        && "course".equals(advDateList.get(0).getLinkType())) {
                    Intent intent = new Intent(this, CourseContentActivity.class);
                    intent.putExtra("CourseId", advDateList.get(0).getAdDataId());
                    intent.putExtra("type", "2");
                    startActivity(intent);
                }
            });
        } else if (step == 2) {
            List<AdvDate> advDateList = gson.fromJson(result, new TypeToken<List<AdvDate>>() {
            }.getType());
            if (advDateList != null && advDateList.size() != 0) {
                GlideUtils.showImage(this, ivVip2, advDateList.get(0).getPlanPic());
            }
            ivVip2.setOnClickListener(view -> {
                if (advDateList != null && advDateList.size() != 0
                        && "course".equals(advDateList.get(0).getLinkType())) {
                    Intent intent = new Intent(this, CourseContentActivity.class);
                    intent.putExtra("CourseId", advDateList.get(0).getAdDataId());
                    intent.putExtra("type", "2");
                    startActivity(intent);
                }
            });
        } else if (step == 3) {
            List<VIPCourse> vipCourseList = gson.fromJson(result, new TypeToken<List<VIPCourse>>() {
            }.getType());
            // A null or empty list shows the zwvip message and leaves the RecyclerView without an
            // adapter, so no rows are listed.
            if (vipCourseList != null && vipCourseList.size() != 0) {
                //设置布局管理器
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setNestedScrollingEnabled(false);
                //设置适配器
                VipAdapter vipAdapter = new VipAdapter(vipCourseList);
                recyclerView.setAdapter(vipAdapter);
            } else {
                ToastUtils.show(getResources().getString(R.string.zwvip));
            }
        }
    }

    @Override
    public void errorMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void error(Throwable throwable) {
        // getMessage() may return null; such a throwable matches neither status below.
        String error = throwable.getMessage();
        // The raw message is shown first in every case; the checks below add a second toast or a
        // logout on top of it.
        ToastUtils.show(error);
        // Matching is by substring, so any message containing "500", such as "HTTP 500", counts;
        // it is tested before "401", so a message containing both takes the server-error branch.
        if (error != null && error.contains("500")) {
            ToastUtils.show(getResources().getString(R.string.server_abnormal));
        } else if (error != null && error.contains("401")) {
            // On 401 the stored login and Mindistance records and the saved phone are cleared
            // before the login screen is opened and the other activities are finished.
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
            PreferencesUtil.clearKey("phone");
            startActivity(new Intent(this, LoginActivity.class));
            ActivityManager.getAppManager().finishAllActivity();
        }
    }

    // 广告轮播图Handler
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // Message 0 pages advViewPager1 forward by one and message 1 pages advViewPager2, each
            // re-posting itself after 5000 ms; the loop stops once unbind has nulled the pager
            // field, because the null check then skips both the paging and the re-post.
            switch (msg.what) {
                case 0:
                    if (advViewPager1 != null) {
                        advViewPager1.setCurrentItem(advViewPager1.getCurrentItem() + 1);
                        handler.sendEmptyMessageDelayed(0, 5000);
                    }
                    break;
                case 1:
                    if (advViewPager2 != null) {
                        advViewPager2.setCurrentItem(advViewPager2.getCurrentItem() + 1);
                        handler.sendEmptyMessageDelayed(1, 5000);
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well, which does nothing
            // here because the Handler is not subclassed.
            return false;
        }
    });

    /**
     * 初始化事件
     */
    private void initEvent() {

    }

    //Vip课程适配器
    class VipAdapter extends RecyclerView.Adapter<VipAdapter.ViewHolder> {

        private List<VIPCourse> vipCourseList;

        public VipAdapter(List<VIPCourse> vipCourseList) {
            this.vipCourseList = vipCourseList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip, null);
            //加载视图
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            //设置视图
            VIPCourse vipCourse = vipCourseList.get(position);
            holder.tvCourseName.setText(vipCourse.getCourseName());
            // Keeps the part of the begin date before the first space, so "A B" becomes "A" before
            // the suffix is added; a date with no space is kept whole, and beginDate must not be
            // null.
            holder.tvCourseTime.setText(vipCourse.getBeginDate().split(" ")[0] + "开班");
            holder.tvCourseHour.setText("线上" + vipCourse.getPeriods() + "课时");
            holder.tvCourseType.setText(vipCourse.getTypeName() + "课程【新大纲速训】");
            holder.tvCourseContent.setText(vipCourse.getKeyWord());
            holder.tvCourseMoney.setText("¥" + vipCourse.getCoursePrice());
            // The listener captures this bind's position and reads the course from the list when
            // tapped, opening its content page with type "2" like the advertisement links.
            holder.tvBuyNow.setOnClickListener(view -> {
                Intent intent = new Intent(VipClassroomActivity.this, CourseContentActivity.class);
                intent.putExtra("CourseId", vipCourseList.get(position).getCourseId());
                intent.putExtra("type", "2");
                startActivity(intent);
            });

        }

        @Override
        public int getItemCount() {
            return vipCourseList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives each row its own view type, so RecyclerView never
            // reuses a holder for a different position and onCreateViewHolder runs once per row.
            return position;//返回当前位置
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_course_name)
            TextView tvCourseName;
            @BindView(R.id.tv_course_time)
            TextView tvCourseTime;
            @BindView(R.id.tv_course_hour)
            TextView tvCourseHour;
            @BindView(R.id.tv_course_type)
            TextView tvCourseType;
            @BindView(R.id.tv_course_content)
            TextView tvCourseContent;
            @BindView(R.id.tv_course_money)
            TextView tvCourseMoney;
            @BindView(R.id.tv_buy_now)
            TextView tvBuyNow;
            @BindView(R.id.tv_course_agreement)
            TextView tvCourseAgreement;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Fills the eight TextView fields from the row view; the row layout must contain
                // every bound id.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
