/*
 * Copies the five views of one course card from an inflated item view into the view holder of the
 * adapter in the other fragment, and nulls them on unbind. The holder constructor triggers this
 * binding through ButterKnife.bind, so the fields are set once, when the holder is created. The
 * type and lookup ids match the other fragment's holder binding.
 */
package com.application.liangketuya.ui.fragment.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

public class CourseSkFragment$CourseSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which marks the bindings as cleared.
   */
  private CourseSkFragment.CourseSelectAdapter.ViewHolder target;

  @UiThread
  public CourseSkFragment$CourseSelectAdapter$ViewHolder_ViewBinding(CourseSkFragment.CourseSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The item layout must contain each id with this exact view type, or the lookup raises an
    // error that names the field.
    target.ivCourseImage = Utils.findRequiredViewAsType(source, R.id.iv_course_image, "field 'ivCourseImage'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseTip = Utils.findRequiredViewAsType(source, R.id.tv_course_tip, "field 'tvCourseTip'", TextView.class);
    target.tvCourseMoney = Utils.findRequiredViewAsType(source, R.id.tv_course_money, "field 'tvCourseMoney'", TextView.class);
    target.tvCourseNumber = Utils.findRequiredViewAsType(source, R.id.tv_course_number, "field 'tvCourseNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseSkFragment.CourseSelectAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder fields are cleared only after target is nulled, so a repeated call still hits the
    // guard.
    target.ivCourseImage = null;
    target.tvCourseName = null;
    target.tvCourseTip = null;
    target.tvCourseMoney = null;
    target.tvCourseNumber = null;
  }
}
