/*
 * Shows the course screen: three child course lists in a swipeable pager, switched by three radio
 * buttons, with an ad carousel above them filled from a network request. onCreateView binds the
 * views first, then initView builds the pager and its page listener and sends the carousel
 * request, and initEvent wires the taps. Results come back through the RequestDataListen
 * callbacks: onSuccess fills the XBanner, and error handles 500 and 401 replies. Page indexes 0, 1
 * and 2 mean the same child in initView, onPageSelected and onClick, so these three must change
 * together.
 */
package com.application.liangketuya.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.application.liangketuya.R;
import com.application.liangketuya.adapter.AdvViewPagerAdapter;
import com.application.liangketuya.adapter.SimpleViewPagerAdapter;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.base.BaseFragment;
import com.application.liangketuya.entity.AdvDate;
import com.application.liangketuya.entity.XBannerInfo;
import com.application.liangketuya.net.ApiMethods;
import com.application.liangketuya.net.MyObserver;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.ui.activity.course.ClassClassificationActivity;
import com.application.liangketuya.ui.activity.course.CourseContentActivity;
import com.application.liangketuya.ui.activity.user.LoginActivity;
import com.application.liangketuya.ui.fragment.course.CourseGKFragment;
import com.application.liangketuya.ui.fragment.course.CourseSelectFragment;
import com.application.liangketuya.ui.fragment.course.CourseSkFragment;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.GlideUtils;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ToastUtils;
import com.application.liangketuya.view.CustomViewPager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener and as the listener handed to MyObserver for the carousel
 * request.
 */
public class CourseFragment extends BaseFragment implements View.OnClickListener, RequestDataListen {

    @BindView(R.id.tv_classification)
    RelativeLayout tvClassification;
    @BindView(R.id.rb_select)
    RadioButton rbSelect;
    @BindView(R.id.rb_gk)
    RadioButton rbGk;
    @BindView(R.id.rb_sk)
    RadioButton rbSk;
    @BindView(R.id.adv_view_pager)
    ViewPager advViewPager;
    @BindView(R.id.view_pager)
    CustomViewPager viewPager;
    @BindView(R.id.adv_xbanner)
    XBanner advXbanner;

    /**
     * Comes from ButterKnife.bind in onCreateView and is released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Holds the pages in a fixed order: index 0 is courseSelectFragment, 1 is courseGKFragment and
     * 2 is courseSkFragment.
     */
    private List<BaseFragment> fragmentList;
    private CourseSelectFragment courseSelectFragment;
    private CourseGKFragment courseGKFragment;
    private CourseSkFragment courseSkFragment;
    private SimpleViewPagerAdapter adapter;
    private AdvViewPagerAdapter advViewPagerAdapter;
    private List<String> advViewPageList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_course, container, false);
        // Binding must run before initView and initEvent, which read the bound fields and would
        // otherwise find them null.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initEvent();
        return view;
    }

    private void advDate() {
        // Request code 1 is the value onSuccess checks before it parses the reply as carousel
        // data.
        ApiMethods.advData(new MyObserver<>(this, 1), "AppCarousel");
    }

    private void initView() {
        fragmentList = new ArrayList<>();
        // Each child gets its own page index and the shared pager.
        courseSelectFragment = new CourseSelectFragment(0, viewPager);
        courseGKFragment = new CourseGKFragment(1, viewPager);
        courseSkFragment = new CourseSkFragment(2, viewPager);
        fragmentList.add(courseSelectFragment);
        fragmentList.add(courseGKFragment);
        fragmentList.add(courseSkFragment);
        // The child fragment manager keeps the pages tied to this fragment's lifecycle.
        adapter = new SimpleViewPagerAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count (3) keeps every page alive, so the initView calls in
        // onPageSelected reach fragments that still exist.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // The listener is attached after this call, so selecting page 0 here does not run
        // onPageSelected, and the first page's highlight comes from the layout.
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                viewPager.resetHeight(position);

                // Each case gives the chosen button white text on shape_course and resets the
                // other two to dark text on a transparent background; for example, swiping to page
                // 2 highlights rbSk only.
                switch (position) {
                    case 0:
                        rbSelect.setTextColor(Color.parseColor("#FFFFFF"));
                        rbSelect.setBackgroundResource(R.drawable.shape_course);
                        rbGk.setTextColor(Color.parseColor("#13252E"));
                        rbGk.setBackgroundColor(Color.TRANSPARENT);
                        rbSk.setTextColor(Color.parseColor("#13252E"));
                        rbSk.setBackgroundColor(Color.TRANSPARENT);
                        courseSelectFragment.initView();//重新加载数据
                        break;
                    case 1:
                        rbSelect.setBackgroundColor(Color.TRANSPARENT);
                        rbSelect.setTextColor(Color.parseColor("#13252E"));
                        rbGk.setTextColor(Color.parseColor("#FFFFFF"));
                        rbGk.setBackgroundResource(R.drawable.shape_course);
                        rbSk.setTextColor(Color.parseColor("#13252E"));
                        rbSk.setBackgroundColor(Color.TRANSPARENT);
                        courseGKFragment.initView();/** 重新加载数据*/
                        break;
                    case 2:
                        rbSelect.setTextColor(Color.parseColor("#13252E"));
                        rbSelect.setBackgroundColor(Color.TRANSPARENT);
                        rbGk.setTextColor(Color.parseColor("#13252E"));
                        rbGk.setBackgroundColor(Color.TRANSPARENT);
                        rbSk.setTextColor(Color.parseColor("#FFFFFF"));
                        rbSk.setBackgroundResource(R.drawable.shape_course);
                        courseSkFragment.initView();/** 重新加载数据*/
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Sent last, once the pager is ready; the reply arrives later through onSuccess.
        advDate();//广告位数据请求

    }

    private void initEvent() {
        tvClassification.setOnClickListener(this);
        rbSelect.setOnClickListener(this);
        rbGk.setOnClickListener(this);
        rbSk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The radio buttons only move the pager, and their colours then change in onPageSelected,
        // so a tap and a swipe look the same.
        switch (v.getId()) {
            case R.id.tv_classification:
                startActivity(new Intent(getActivity(), ClassClassificationActivity.class));
                break;
            case R.id.rb_select:
                viewPager.setCurrentItem(0);
                break;
            case R.id.rb_gk:
                viewPager.setCurrentItem(1);
                break;
            case R.id.rb_sk:
                viewPager.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view field back to null.
        unbinder.unbind();
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // A reply that comes after onDestroyView finds the views unbound and is dropped.
        if (getView() == null) {
            return;
        }
        Gson gson = new Gson();
        if (requestCode == 1) {
            // The TypeToken keeps the generic element type, so Gson builds AdvDate objects rather
            // than maps.
            List<AdvDate> list = gson.fromJson(result, new TypeToken<List<AdvDate>>() {
            }.getType());
            // A JSON null or an empty array hides the banner instead of showing an empty one.
            if (list == null || list.size() == 0) {
                advXbanner.setVisibility(View.GONE);
            } else {
                // Ads are converted in order, so banner position i matches list index i, which the
                // click listener depends on.
                List<XBannerInfo> imgesData = new ArrayList<XBannerInfo>();
                for (AdvDate obj : list) {
                    imgesData.add(new XBannerInfo(obj.getPlanPic()));
                }
                advXbanner.setBannerData(imgesData);
                // The banner hands over each page's view and model, which are cast to ImageView
                // and XBannerInfo before Glide loads the picture URL.
                advXbanner.loadImage((banner, model, view, position) -> {
                    GlideUtils.showCirBgImageOne(getActivity(), (ImageView) view, ((XBannerInfo) model).getXBannerUrl());
                });
                advXbanner.setOnItemClickListener((banner, model, view, position) -> {
                    // Only items whose link type is "course" react to a tap, and they open
                    // CourseContentActivity with the ad's data id.
                    if ("course".equals(list.get(position).getLinkType())) {
                        Intent intent = new Intent(getActivity(), CourseContentActivity.class);
                        intent.putExtra("CourseId", list.get(position).getAdDataId());
                        intent.putExtra("type", "2");
                        startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * For message 0, moves advViewPager forward one page and posts the same message again after
     * 3000 ms, so the loop runs every 3 seconds until advViewPager is null after unbinding.
     * Returning false lets the Handler's own handleMessage run as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                if (advViewPager != null) {
                    int currentItem = advViewPager.getCurrentItem();
                    currentItem++;
                    advViewPager.setCurrentItem(currentItem);
                    handler.sendEmptyMessageDelayed(0, 3000);
                }
            }
            return false;
        }
    });

    @Override
    public void errorMessage(String errorMsg) {
        // Shows the server's error text as it is.
        ToastUtils.show(errorMsg);
    }

    @Override
    public void error(Throwable error) {
        String message = error.getMessage();
        // The raw message is always shown first, so a 500 reply produces two toasts.
        ToastUtils.show(message);
        // The status is found by looking for "500" or "401" in the exception message text.
        if (message != null && message.contains("500")) {
            ToastUtils.show(getResources().getString(R.string.server_abnormal));
        } else if (message != null && message.contains("401")) {
            // On 401, clears the stored login and Mindistance tables and the "phone" preference,
            // starts LoginActivity, and then closes the activities that ActivityManager holds.
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
            PreferencesUtil.clearKey("phone");
            startActivity(new Intent(getActivity(), LoginActivity.class));
            ActivityManager.getAppManager().finishAllActivity();
        }
    }
}
