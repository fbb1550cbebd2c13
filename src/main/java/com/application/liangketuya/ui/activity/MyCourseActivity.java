/*
 * Three-tab study screen. A ViewPager holds the my-courses, problem-sets and offline-cache
 * fragments in that order, and three radio buttons, each with an indicator view, act as the tabs.
 * Tapping a button moves the pager to that button's index. Each page selection, whether from a tap
 * or a swipe, repaints all three tabs, so the pager alone decides which tab looks active.
 */
package com.application.liangketuya.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.adapter.SimpleViewPagerAdapter;
import com.application.liangketuya.base.BaseActivity;
import com.application.liangketuya.base.BaseFragment;
import com.application.liangketuya.ui.fragment.study.MyCoursesFragment;
import com.application.liangketuya.ui.fragment.study.OfflineCacheFragment;
import com.application.liangketuya.ui.fragment.study.ProblemSetsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的课程页面
 */
public class MyCourseActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rb_my_courses)
    RadioButton rbMyCourses;
    @BindView(R.id.my_courses_view)
    View myCoursesView;
    @BindView(R.id.rb_problem_sets)
    RadioButton rbProblemSets;
    @BindView(R.id.problem_sets_view)
    View problemSetsView;
    @BindView(R.id.rb_offline_cache)
    RadioButton rbOfflineCache;
    @BindView(R.id.offline_cache_view)
    View offlineCacheView;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<BaseFragment> fragmentList;
    private SimpleViewPagerAdapter adapter;
    private MyCoursesFragment myCoursesFragment;
    private ProblemSetsFragment problemSetsFragment;
    private OfflineCacheFragment offlineCacheFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course);
        ButterKnife.bind(this);
        setLeftImage();
        setTitle(getResources().getString(R.string.study));
        initView();
        initEvent();
    }

    private void initView() {
        fragmentList = new ArrayList<>();
        myCoursesFragment = new MyCoursesFragment();
        problemSetsFragment = new ProblemSetsFragment();
        offlineCacheFragment = new OfflineCacheFragment();
        // The adding order fixes the page indexes: 0 my courses, 1 problem sets, 2 offline cache.
        fragmentList.add(myCoursesFragment);
        fragmentList.add(problemSetsFragment);
        fragmentList.add(offlineCacheFragment);
        adapter = new SimpleViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // Registered after setAdapter, so this code does not style page 0's tab at startup.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each case gives the chosen tab orange text and a visible indicator, and gives
                // the other two dark text and INVISIBLE indicators. INVISIBLE keeps their space so
                // the row does not shift. For example, a swipe to page 1 highlights problem sets.
                switch (i) {
                    case 0:
                        rbMyCourses.setTextColor(Color.parseColor("#FD8E24"));
                        myCoursesView.setVisibility(View.VISIBLE);
                        rbProblemSets.setTextColor(Color.parseColor("#13252E"));
                        problemSetsView.setVisibility(View.INVISIBLE);
                        rbOfflineCache.setTextColor(Color.parseColor("#13252E"));
                        offlineCacheView.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        rbMyCourses.setTextColor(Color.parseColor("#13252E"));
                        myCoursesView.setVisibility(View.INVISIBLE);
                        rbProblemSets.setTextColor(Color.parseColor("#FD8E24"));
                        problemSetsView.setVisibility(View.VISIBLE);
                        rbOfflineCache.setTextColor(Color.parseColor("#13252E"));
                        offlineCacheView.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        rbMyCourses.setTextColor(Color.parseColor("#13252E"));
                        myCoursesView.setVisibility(View.INVISIBLE);
                        rbProblemSets.setTextColor(Color.parseColor("#13252E"));
                        problemSetsView.setVisibility(View.INVISIBLE);
                        rbOfflineCache.setTextColor(Color.parseColor("#FD8E24"));
                        offlineCacheView.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initEvent() {
        // All three buttons share this activity as listener; onClick tells them apart by view id.
        rbMyCourses.setOnClickListener(this);
        rbProblemSets.setOnClickListener(this);
        rbOfflineCache.setOnClickListener(this);
    }


    /**
     * Clicks only change the page, and the styling follows from onPageSelected. setCurrentItem on
     * the page already shown fires no selection, so nothing changes in that case.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_my_courses:
                viewPager.setCurrentItem(0);
                break;
            case R.id.rb_problem_sets:
                viewPager.setCurrentItem(1);
                break;
            case R.id.rb_offline_cache:
                viewPager.setCurrentItem(2);
                break;
        }
    }
}
