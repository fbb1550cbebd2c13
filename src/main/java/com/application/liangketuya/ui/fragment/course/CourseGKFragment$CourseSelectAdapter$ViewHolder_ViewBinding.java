/*
 * Attaches the five views of one course grid item to the fields of its ViewHolder, and later
 * clears them. The constructor resolves each view by id from the item view. unbind nulls the
 * target first and then the fields, and throws if it is called twice.
 */
package com.application.liangketuya.ui.fragment.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

public class CourseGKFragment$CourseSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseGKFragment.CourseSelectAdapter.ViewHolder target;

  public CourseGKFragment$CourseSelectAdapter$ViewHolder_ViewBinding(
      CourseGKFragment.CourseSelectAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the item view lacks this id or holds a different view class
    // there.
    target.ivCourseImage = Utils.findRequiredViewAsType(source, R.id.iv_course_image, "field 'ivCourseImage'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseTip = Utils.findRequiredViewAsType(source, R.id.tv_course_tip, "field 'tvCourseTip'", TextView.class);
    target.tvCourseMoney = Utils.findRequiredViewAsType(source, R.id.tv_course_money, "field 'tvCourseMoney'", TextView.class);
    target.tvCourseNumber = Utils.findRequiredViewAsType(source, R.id.tv_course_number, "field 'tvCourseNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseGKFragment.CourseSelectAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCourseImage = null;
    target.tvCourseName = null;
    target.tvCourseTip = null;
    target.tvCourseMoney = null;
    target.tvCourseNumber = null;
  }
}
