/*
 * Fills a course introduction page from the fragment arguments. It shows the name, a row of stars
 * for the rounded mean score, the exact score, buyer count, price, an embedded description page
 * and the first teacher's photo, name and remark. onCreateView binds the layout and hands the view
 * to the pager when one was given, then initView fills everything in one pass. initWebView
 * configures and loads the WebView only when a description URL exists.
 */
package com.application.liangketuya.ui.fragment.coursecontent;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.application.liangketuya.R;
import com.application.liangketuya.adapter.StarAdapter;
import com.application.liangketuya.base.BaseFragment;
import com.application.liangketuya.entity.CourseDetail;
import com.application.liangketuya.utlis.LogUtils;
import com.application.liangketuya.view.CustomViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.math.BigDecimal;

/**
 * 课程简介
 */

public class IntroduceFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.star_recycler_view)
    RecyclerView starRecyclerView;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_course_money)
    TextView tvCourseMoney;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.iv_header_teacher)
    ImageView ivHeaderTeacher;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.tv_teacher_introduced)
    TextView tvTeacherIntroduced;
    private StarAdapter starAdapter;
    private int fragmentID = 0;
    private CustomViewPager viewPager;
    private Unbinder unbinder;

    public IntroduceFragment(int fragmentID, CustomViewPager viewPager) {
        this.fragmentID = fragmentID;
        this.viewPager = viewPager;
    }

    /**
     * Used by the framework when it restores the fragment; the pager is then unknown, so the view
     * is not registered with it.
     */
    public IntroduceFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_introduce, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (viewPager != null) {
            viewPager.setObjectForPosition(view, fragmentID);
        }
        initView();
        initEvent();
        return view;
    }

    /**
     * Requires arguments holding a CourseDetail under "courseDetail", or the first dereference
     * throws, while a missing "MeanScore" reads as 0.0. The original price is struck through with
     * setFlags, which replaces all paint flags, so anti-aliasing is set again in the same call.
     */
    private void initView() {
        Bundle bundle = getArguments();
        CourseDetail courseDetail = (CourseDetail) bundle.getSerializable("courseDetail");
        double meanScore = bundle.getDouble("MeanScore");
        LogUtils.e("courseDetail = " + courseDetail);
        tvCourseName.setText(courseDetail.getCourseName());
        // Rounds half up to a whole number of stars, e.g. 3.5 gives 4 and 3.49 gives 3. The value
        // rounded is the exact binary value of the double.
        double scoreReserveInteger = new BigDecimal(meanScore).setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        starRecyclerView.setLayoutManager(layoutManager);
        starAdapter = new StarAdapter(getActivity(), (int) scoreReserveInteger);
        starRecyclerView.setAdapter(starAdapter);
        // The stars use the rounded count while this text shows the unrounded mean, e.g. four
        // stars beside 3.5 followed by the points string.
        tvScore.setText(meanScore + getResources().getString(R.string.points));
        if (!TextUtils.isEmpty(courseDetail.getBuyNum())) {
            // A buyer count with a decimal part keeps only the digits before the first dot, e.g.
            // "12.0" shows as 12. The dot is escaped because split takes a regular expression,
            // where a bare dot matches any character. A null or empty count shows 0.
            if (courseDetail.getBuyNum().contains(".")) {
                tvPeople.setText(courseDetail.getBuyNum().split("\\.")[0] + getResources().getString(R.string.rxg));
            } else {
                tvPeople.setText(courseDetail.getBuyNum() + getResources().getString(R.string.rxg));
            }
        } else {
            tvPeople.setText("0" + getResources().getString(R.string.rxg));
        }
        tvCourseMoney.setText("¥" + courseDetail.getCoursePrice());
        LogUtils.e("getCourseIntroductionUrl = " + courseDetail.getCourseIntroductionUrl());
        // Without a description URL the WebView is removed from the layout and none of its
        // settings are applied.
        if (!TextUtils.isEmpty(courseDetail.getCourseIntroductionUrl())) {
            initWebView(courseDetail);
        } else {
            webView.setVisibility(View.GONE);
        }

        // Only the first teacher is shown. With no teachers, the teacher views keep their layout
        // defaults. Glide.with(this) ties the image load to this fragment's lifecycle.
        if (courseDetail.getTeachers() != null && !courseDetail.getTeachers().isEmpty()) {
            Glide.with(this)
                    .load(courseDetail.getTeachers().get(0).getTeacherPic())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(ivHeaderTeacher);
            tvTeacher.setText(courseDetail.getTeachers().get(0).getTeacherName());
            tvTeacherIntroduced.setText(courseDetail.getTeachers().get(0).getRemark());
        }
        //中划线
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(CourseDetail courseDetail) {
        WebSettings webSettings = webView.getSettings();
        //设置支持javaScript
        webSettings.setJavaScriptEnabled(true);

        // 设置是否支持 Dom Storage（存储机制，速度更快）
        webSettings.setDomStorageEnabled(true);

        // 设置可以支持缩放
        webSettings.setSupportZoom(true);

        webSettings.setUseWideViewPort(true);
        // 支持内容重新布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // 设置加载进来的页面自适应手机屏幕
        webSettings.setUseWideViewPort(true);
        // Together with the wide viewport, this zooms the page out so its full width fits the
        // view.
        webSettings.setLoadWithOverviewMode(true);

        // Only API levels above 21 get this setting. Compatibility mode lets a page loaded over
        // HTTPS also load some HTTP content such as images.
        if (Build.VERSION.SDK_INT > 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 允许加载网络图像
        webView.getSettings().setBlockNetworkImage(false);

        //设置不用系统浏览器打开,直接显示在当前Webview
        webView.loadUrl(courseDetail.getCourseIntroductionUrl());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels the WebView's own handling of the navigation, and the
                // loadUrl before it reissues the request in this same view, so followed links open
                // inside it.
                view.loadUrl(url);
                // 表示请求的Url已经处理完毕；
                return true;
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the fields bound in onCreateView. A recreated view gets a new binding.
        unbinder.unbind();
    }

    private void initEvent() {

    }
}
