/*
 * Binds the order screen's four tab buttons, their line views and the ViewPager into the
 * activity's fields, and clears them on unbind. The buttons and pager are checked against their
 * types; the lines are taken as plain View, so any view class fits those ids.
 */
package com.application.liangketuya.ui.activity.order;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity_ViewBinding;

public class MyOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyOrderActivity target;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    // The base binding runs first, so base fields are bound before these.
    super(target, source);

    this.target = target;

    target.rbAllOrders = Utils.findRequiredViewAsType(source, R.id.rb_all_orders, "field 'rbAllOrders'", RadioButton.class);
    // findRequiredView does no type cast, because the field is a plain View.
    target.allOrdersView = Utils.findRequiredView(source, R.id.all_orders_view, "field 'allOrdersView'");
    target.rbUnpaid = Utils.findRequiredViewAsType(source, R.id.rb_unpaid, "field 'rbUnpaid'", RadioButton.class);
    target.unpaidView = Utils.findRequiredView(source, R.id.unpaid_view, "field 'unpaidView'");
    target.rbDealSuccessful = Utils.findRequiredViewAsType(source, R.id.rb_deal_successful, "field 'rbDealSuccessful'", RadioButton.class);
    target.dealSuccessfulView = Utils.findRequiredView(source, R.id.deal_successful_view, "field 'dealSuccessfulView'");
    target.rbDealFailure = Utils.findRequiredViewAsType(source, R.id.rb_deal_failure, "field 'rbDealFailure'", RadioButton.class);
    target.dealFailureView = Utils.findRequiredView(source, R.id.deal_failure_view, "field 'dealFailureView'");
    // The pager must be an androidx ViewPager, since initView sets its adapter and page listener.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbAllOrders = null;
    target.allOrdersView = null;
    target.rbUnpaid = null;
    target.unpaidView = null;
    target.rbDealSuccessful = null;
    target.dealSuccessfulView = null;
    target.rbDealFailure = null;
    target.dealFailureView = null;
    target.viewPager = null;

    // The base binding is cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
