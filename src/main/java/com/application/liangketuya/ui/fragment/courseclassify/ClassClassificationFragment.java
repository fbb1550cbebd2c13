/*
 * Shows two swipeable pages built from the same "id" argument: page 0 is a LineClassFragment and
 * page 1 is an OffLineClassFragment. Tapping either radio button only moves the pager. The
 * page-change listener then restyles both tabs, so a tap and a swipe end in the same state. View
 * fields are bound in onCreateView before initView and initEvent use them, and they are released
 * in onDestroyView through the stored Unbinder.
 */
package com.application.liangketuya.ui.fragment.courseclassify;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.application.liangketuya.R;
import com.application.liangketuya.adapter.SimpleViewPagerAdapter;
import com.application.liangketuya.base.BaseFragment;
import com.application.liangketuya.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class ClassClassificationFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.line_class_view)
    View lineClassView;
    @BindView(R.id.rb_line_class)
    RadioButton rbLineClass;
    @BindView(R.id.offline_class_view)
    View offlineClassView;
    @BindView(R.id.rb_offline_class)
    RadioButton rbOfflineClass;
    @BindView(R.id.class_viewpager)
    MyViewPager classViewpager;


    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, which nulls
     * the bound view fields.
     */
    private Unbinder unbinder;
    /**
     * Insertion order fixes the page indices, and both onClick and onPageSelected depend on it:
     * index 0 is the line page and index 1 is the offline page.
     */
    private List<BaseFragment> fragmentList;
    private OffLineClassFragment offLineClassFragment;
    private LineClassFragment lineClassFragment;
    private SimpleViewPagerAdapter adapter;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classc_classification, container, false);
        // Binding has to happen first, because initView and initEvent both read the bound view
        // fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initEvent();
        return view;
    }

    private void initView() {
        // The caller must supply arguments with an "id" entry; the same string is handed unchanged
        // to both child pages.
        String id = getArguments().getString("id");

        fragmentList = new ArrayList<>();
        lineClassFragment = LineClassFragment.getInstance(id);
        offLineClassFragment = OffLineClassFragment.getInstance(id);
        fragmentList.add(lineClassFragment);
        fragmentList.add(offLineClassFragment);

        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        adapter = new SimpleViewPagerAdapter(getChildFragmentManager(), fragmentList);
        classViewpager.setAdapter(adapter);
    }

    private void initEvent() {
        rbLineClass.setOnClickListener(this);
        rbOfflineClass.setOnClickListener(this);
        classViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Index 0 marks the line tab: its underline is shown and its text gets the
                // selected color, while the offline tab is dimmed. Index 1 is the mirror case. No
                // other index exists with two pages.
                switch (i) {
                    case 0:
                        lineClassView.setVisibility(View.VISIBLE);
                        rbLineClass.setTextColor(Color.parseColor("#13252E"));
                        // INVISIBLE rather than GONE keeps the hidden underline's space, so the
                        // tab row does not shift when the selection changes.
                        offlineClassView.setVisibility(View.INVISIBLE);
                        rbOfflineClass.setTextColor(Color.parseColor("#AEAFAF"));
                        break;
                    case 1:
                        lineClassView.setVisibility(View.INVISIBLE);
                        rbLineClass.setTextColor(Color.parseColor("#AEAFAF"));
                        offlineClassView.setVisibility(View.VISIBLE);
                        rbOfflineClass.setTextColor(Color.parseColor("#13252E"));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onClick(View view) {
        // Only the page is changed here; underline and color updates come from onPageSelected
        // above.
        switch (view.getId()) {
            case R.id.rb_line_class:
                classViewpager.setCurrentItem(0);
                break;
            case R.id.rb_offline_class:
                classViewpager.setCurrentItem(1);
                break;
        }
    }
}
