/*
 * Connects PaymentActivity's annotated view fields to the views in its layout and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the source, and
 * the two-argument one runs the base class binding first and then looks up each of the 18 ids.
 * findRequiredViewAsType throws if a view is missing or of another type, so a layout without one
 * of these ids fails at bind time. unbind nulls the same fields and then lets the base class
 * release its own.
 */
package com.application.liangketuya.ui.activity.pay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity_ViewBinding;

public class PaymentActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; null marks the binding as already cleared.
   */
  private PaymentActivity target;

  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // The decor view is the window's root, so every id in the activity's layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    // The base class binds its own fields on the same target before these are assigned.
    super(target, source);

    this.target = target;

    // The quoted field name is only used in the error message when the id is missing or the view
    // has another type.
    target.tvPurchaseAmount = Utils.findRequiredViewAsType(source, R.id.tv_purchase_amount, "field 'tvPurchaseAmount'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvDiscounts = Utils.findRequiredViewAsType(source, R.id.tv_discounts, "field 'tvDiscounts'", TextView.class);
    target.ivCourseImage = Utils.findRequiredViewAsType(source, R.id.iv_course_image, "field 'ivCourseImage'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
    target.llShippingAddress = Utils.findRequiredViewAsType(source, R.id.ll_shipping_address, "field 'llShippingAddress'", LinearLayout.class);
    target.tvShippingAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipping_address, "field 'tvShippingAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvProvinces = Utils.findRequiredViewAsType(source, R.id.tv_provinces, "field 'tvProvinces'", TextView.class);
    target.tvSpecificAddress = Utils.findRequiredViewAsType(source, R.id.tv_specific_address, "field 'tvSpecificAddress'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.llAlipay = Utils.findRequiredViewAsType(source, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    target.ivAilpaySelect = Utils.findRequiredViewAsType(source, R.id.iv_ailpay_select, "field 'ivAilpaySelect'", ImageView.class);
    target.llWechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    target.ivWechatSelect = Utils.findRequiredViewAsType(source, R.id.iv_wechat_select, "field 'ivWechatSelect'", ImageView.class);
    target.btImmediatePayment = Utils.findRequiredViewAsType(source, R.id.bt_immediate_payment, "field 'btImmediatePayment'", Button.class);
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a later unbind hits the check
    // above.
    this.target = null;

    target.tvPurchaseAmount = null;
    target.tvOriginalPrice = null;
    target.tvDiscounts = null;
    target.ivCourseImage = null;
    target.tvCourseName = null;
    target.tvCourseTime = null;
    target.llShippingAddress = null;
    target.tvShippingAddress = null;
    target.llAddress = null;
    target.tvProvinces = null;
    target.tvSpecificAddress = null;
    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.llAlipay = null;
    target.ivAilpaySelect = null;
    target.llWechat = null;
    target.ivWechatSelect = null;
    target.btImmediatePayment = null;

    // The base class clears its fields last, after this class has nulled its own.
    super.unbind();
  }
}
