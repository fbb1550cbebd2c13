/*
 * Looks up the eight TextViews of one VIP course row by resource id in the row view, stores them
 * in the row holder's fields, and later clears them. The constructor fills every field at once;
 * unbind may then be called only once, because it drops the holder reference before nulling the
 * fields.
 */
package com.application.liangketuya.ui.activity.course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

public class VipClassroomActivity$VipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipClassroomActivity.VipAdapter.ViewHolder target;

  @UiThread
  public VipClassroomActivity$VipAdapter$ViewHolder_ViewBinding(VipClassroomActivity.VipAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row layout or
    // the view is not a TextView, so the layout and these ids must stay in step.
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
    target.tvCourseHour = Utils.findRequiredViewAsType(source, R.id.tv_course_hour, "field 'tvCourseHour'", TextView.class);
    target.tvCourseType = Utils.findRequiredViewAsType(source, R.id.tv_course_type, "field 'tvCourseType'", TextView.class);
    target.tvCourseContent = Utils.findRequiredViewAsType(source, R.id.tv_course_content, "field 'tvCourseContent'", TextView.class);
    target.tvCourseMoney = Utils.findRequiredViewAsType(source, R.id.tv_course_money, "field 'tvCourseMoney'", TextView.class);
    target.tvBuyNow = Utils.findRequiredViewAsType(source, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    target.tvCourseAgreement = Utils.findRequiredViewAsType(source, R.id.tv_course_agreement, "field 'tvCourseAgreement'", TextView.class);
  }

  @Override
  public void unbind() {
    VipClassroomActivity.VipAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.tvCourseTime = null;
    target.tvCourseHour = null;
    target.tvCourseType = null;
    target.tvCourseContent = null;
    target.tvCourseMoney = null;
    target.tvBuyNow = null;
    target.tvCourseAgreement = null;
  }
}
