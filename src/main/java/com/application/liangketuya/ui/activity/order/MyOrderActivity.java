/*
 * Shows the user's orders as four fragment pages in a ViewPager: all, unpaid, successful and
 * failed. Four radio buttons act as the tab bar, each with a line view under it. Tapping a button
 * moves the pager to its index, and the page change listener then recolors the bar. The selected
 * button gets the orange text and a visible line; the other three get the dark text and an
 * invisible line. The order in which fragments are added to mList fixes the index that onClick and
 * onPageSelected both rely on.
 */
package com.application.liangketuya.ui.activity.order;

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
import com.application.liangketuya.ui.fragment.order.AllOrdersFragment;
import com.application.liangketuya.ui.fragment.order.DealFailureFragment;
import com.application.liangketuya.ui.fragment.order.DealSuccessfulFragment;
import com.application.liangketuya.ui.fragment.order.UnpaidFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：我的订单
 */
public class MyOrderActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.rb_all_orders)
    RadioButton rbAllOrders;
    @BindView(R.id.all_orders_view)
    View allOrdersView;
    @BindView(R.id.rb_unpaid)
    RadioButton rbUnpaid;
    @BindView(R.id.unpaid_view)
    View unpaidView;
    @BindView(R.id.rb_deal_successful)
    RadioButton rbDealSuccessful;
    @BindView(R.id.deal_successful_view)
    View dealSuccessfulView;
    @BindView(R.id.rb_deal_failure)
    RadioButton rbDealFailure;
    @BindView(R.id.deal_failure_view)
    View dealFailureView;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Each fragment is created once in initView and kept for the life of the activity.
     */
    private AllOrdersFragment allOrdersFragment;
    private UnpaidFragment unpaidFragment;
    private DealSuccessfulFragment dealSuccessfulFragment;
    private DealFailureFragment dealFailureFragment;

    /**
     * The list index is the pager index: 0 all, 1 unpaid, 2 successful, 3 failed.
     */
    private List<BaseFragment> mList;
    private SimpleViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.my_order));
        setLeftImage();
        initView();
        initEvent();
    }

    private void initView() {
        allOrdersFragment = new AllOrdersFragment();
        unpaidFragment = new UnpaidFragment();
        dealSuccessfulFragment = new DealSuccessfulFragment();
        dealFailureFragment = new DealFailureFragment();
        mList = new ArrayList<>();
        mList.add(allOrdersFragment);
        mList.add(unpaidFragment);
        mList.add(dealSuccessfulFragment);
        mList.add(dealFailureFragment);
        // The adapter gets the activity's support fragment manager, which holds the four pages.
        adapter = new SimpleViewPagerAdapter(getSupportFragmentManager(), mList);
        viewPager.setAdapter(adapter);
        // This setter holds a single listener, so it replaces any listener set on the pager
        // before.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each case sets all four buttons and lines, so no earlier selection needs to be
                // remembered.
                switch (position) {
                    case 0:
                        // "#FD8E24" marks the selected tab and "#13252E" the others, throughout
                        // this switch.
                        rbAllOrders.setTextColor(Color.parseColor("#FD8E24"));
                        allOrdersView.setVisibility(View.VISIBLE);
                        rbUnpaid.setTextColor(Color.parseColor("#13252E"));
                        // INVISIBLE rather than GONE keeps each line's space, so the tab row does
                        // not shift when the selection changes.
                        unpaidView.setVisibility(View.INVISIBLE);
                        rbDealSuccessful.setTextColor(Color.parseColor("#13252E"));
                        dealSuccessfulView.setVisibility(View.INVISIBLE);
                        rbDealFailure.setTextColor(Color.parseColor("#13252E"));
                        dealFailureView.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        rbAllOrders.setTextColor(Color.parseColor("#13252E"));
                        allOrdersView.setVisibility(View.INVISIBLE);
                        rbUnpaid.setTextColor(Color.parseColor("#FD8E24"));
                        unpaidView.setVisibility(View.VISIBLE);
                        rbDealSuccessful.setTextColor(Color.parseColor("#13252E"));
                        dealSuccessfulView.setVisibility(View.INVISIBLE);
                        rbDealFailure.setTextColor(Color.parseColor("#13252E"));
                        dealFailureView.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        rbAllOrders.setTextColor(Color.parseColor("#13252E"));
                        allOrdersView.setVisibility(View.INVISIBLE);
                        rbUnpaid.setTextColor(Color.parseColor("#13252E"));
                        unpaidView.setVisibility(View.INVISIBLE);
                        rbDealSuccessful.setTextColor(Color.parseColor("#FD8E24"));
                        dealSuccessfulView.setVisibility(View.VISIBLE);
                        rbDealFailure.setTextColor(Color.parseColor("#13252E"));
                        dealFailureView.setVisibility(View.INVISIBLE);
                        break;
                    case 3:
                        rbAllOrders.setTextColor(Color.parseColor("#13252E"));
                        allOrdersView.setVisibility(View.INVISIBLE);
                        rbUnpaid.setTextColor(Color.parseColor("#13252E"));
                        unpaidView.setVisibility(View.INVISIBLE);
                        rbDealSuccessful.setTextColor(Color.parseColor("#13252E"));
                        dealSuccessfulView.setVisibility(View.INVISIBLE);
                        rbDealFailure.setTextColor(Color.parseColor("#FD8E24"));
                        dealFailureView.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initEvent() {
        rbAllOrders.setOnClickListener(this);
        rbUnpaid.setOnClickListener(this);
        rbDealSuccessful.setOnClickListener(this);
        rbDealFailure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each button maps to the same index as its fragment in mList. The bar's colors are
        // changed by onPageSelected, not here.
        switch (v.getId()) {
            case R.id.rb_all_orders://全部订单
                viewPager.setCurrentItem(0);
                break;
            case R.id.rb_unpaid://待支付
                viewPager.setCurrentItem(1);
                break;
            case R.id.rb_deal_successful://成交
                viewPager.setCurrentItem(2);
                break;
            case R.id.rb_deal_failure://交易失败
                viewPager.setCurrentItem(3);
                break;
        }
    }

}
