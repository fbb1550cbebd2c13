/*
 * Runs a three-page study section: a ViewPager holds the course, problem-set and offline-cache
 * fragments, and three radio buttons, each with an indicator view, serve as its tabs. Clicking a
 * tab only moves the pager, and the page-change listener then restyles the tabs, so both paths end
 * in onPageSelected. Views are bound in onCreateView and released in onDestroyView. The index
 * order of pages in initView must match the indices in onClick and the cases in onPageSelected.
 */
package com.application.liangketuya.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.application.liangketuya.R;
import com.application.liangketuya.adapter.SimpleViewPagerAdapter;
import com.application.liangketuya.base.BaseFragment;
import com.application.liangketuya.ui.fragment.study.MyCoursesFragment;
import com.application.liangketuya.ui.fragment.study.OfflineCacheFragment;
import com.application.liangketuya.ui.fragment.study.ProblemSetsFragment;

import java.util.ArrayList;
import java.util.List;

public class MyStudyFragment extends BaseFragment implements View.OnClickListener {


    private Unbinder unbinder;
    @BindView(R.id.rb_my_courses)
    RadioButton rbMyCourses;
    @BindView(R.id.my_courses_view)
    View myCoursesView;
    @BindView(R.id.rb_problem_sets)
    RadioButton rbProblemSets;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.problem_sets_view)
    View problemSetsView;
    @BindView(R.id.rb_offline_cache)
    RadioButton rbOfflineCache;
    @BindView(R.id.offline_cache_view)
    View offlineCacheView;
    private List<BaseFragment> fragmentList;
    private MyCoursesFragment myCoursesFragment;
    private OfflineCacheFragment offlineCacheFragment;
    private ProblemSetsFragment problemSetsFragment;
    private SimpleViewPagerAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_study, container, false);
        // Fills the @BindView fields from the inflated layout; initView and initEvent use those
        // fields, so they must run after this call.
        unbinder = ButterKnife.bind(this, view);

        initView();
        initEvent();
        return view;
    }

    private void initView() {
        // The pages are added in index order: my courses, problem sets, offline cache.
        fragmentList = new ArrayList<>();
        myCoursesFragment = new MyCoursesFragment();
        problemSetsFragment = new ProblemSetsFragment();
        offlineCacheFragment = new OfflineCacheFragment();

        fragmentList.add(myCoursesFragment);
        fragmentList.add(problemSetsFragment);
        fragmentList.add(offlineCacheFragment);
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // host activity.
        adapter = new SimpleViewPagerAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);

        // ViewPager does not call onPageSelected for the initial page when the adapter is set, so
        // this styling first applies after a page change.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab gets #FD8E24 text and a VISIBLE indicator, and the other two
                // get #13252E and INVISIBLE, which keeps each indicator's layout space. For
                // example, position 1 styles rbProblemSets and shows only problemSetsView. A
                // position outside 0 to 2 changes nothing.
                switch (position) {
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
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    private void initEvent() {
        rbMyCourses.setOnClickListener(this);
        rbProblemSets.setOnClickListener(this);
        rbOfflineCache.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Selecting the page already showing does not fire onPageSelected, so no restyling happens
        // then.
        switch (v.getId()) {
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
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment instance can outlive its view, and the bound fields are null from here on.
        unbinder.unbind();
    }

}
