/*
 * Binds the nine views of an order row into the fields of MyOlderAdapter.ViewHolder and releases
 * them again. The constructor resolves each view by id from the row view. unbind drops its
 * reference to the holder first and then nulls every bound field.
 */
package com.application.liangketuya.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

public class MyOlderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyOlderAdapter.ViewHolder target;

  /**
   * An id missing from the row layout, or bound to a view of another type, makes the lookup fail
   * with a message naming the field.
   */
  public MyOlderAdapter$ViewHolder_ViewBinding(MyOlderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvDealType = Utils.findRequiredViewAsType(source, R.id.tv_deal_type, "field 'tvDealType'", TextView.class);
    target.ivOrderImage = Utils.findRequiredViewAsType(source, R.id.iv_order_image, "field 'ivOrderImage'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
    target.tvCourseMoney = Utils.findRequiredViewAsType(source, R.id.tv_course_money, "field 'tvCourseMoney'", TextView.class);
    target.tvDeleteOrder = Utils.findRequiredViewAsType(source, R.id.tv_delete_order, "field 'tvDeleteOrder'", TextView.class);
    target.tvImmediatePayment = Utils.findRequiredViewAsType(source, R.id.tv_immediate_payment, "field 'tvImmediatePayment'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOlderAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvOrderNumber = null;
    target.tvDealType = null;
    target.ivOrderImage = null;
    target.tvCourseName = null;
    target.tvCourseTime = null;
    target.tvCourseMoney = null;
    target.tvDeleteOrder = null;
    target.tvImmediatePayment = null;
  }
}
