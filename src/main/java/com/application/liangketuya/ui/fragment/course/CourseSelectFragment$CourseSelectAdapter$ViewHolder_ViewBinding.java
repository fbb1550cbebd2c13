/*
 * Copies the five views of one course card from the inflated item view into the adapter's view
 * holder, and later clears them. The constructor fills each holder field by id and type through
 * findRequiredViewAsType. unbind then nulls the same five fields. The holder's own constructor
 * creates this binding through ButterKnife.bind, so each holder is filled once when it is created.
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

public class CourseSelectFragment$CourseSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which marks these bindings as already cleared.
   */
  private CourseSelectFragment.CourseSelectAdapter.ViewHolder target;

  @UiThread
  public CourseSelectFragment$CourseSelectAdapter$ViewHolder_ViewBinding(CourseSelectFragment.CourseSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist in source as the given view type; the quoted text names
    // the field in the error raised otherwise.
    target.ivCourseImage = Utils.findRequiredViewAsType(source, R.id.iv_course_image, "field 'ivCourseImage'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseTip = Utils.findRequiredViewAsType(source, R.id.tv_course_tip, "field 'tvCourseTip'", TextView.class);
    target.tvCourseMoney = Utils.findRequiredViewAsType(source, R.id.tv_course_money, "field 'tvCourseMoney'", TextView.class);
    target.tvCourseNumber = Utils.findRequiredViewAsType(source, R.id.tv_course_number, "field 'tvCourseNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseSelectFragment.CourseSelectAdapter.ViewHolder target = this.target;
    // A second call to unbind fails here instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled only after target is cleared, so the guard above still catches a
    // repeated call.
    target.ivCourseImage = null;
    target.tvCourseName = null;
    target.tvCourseTip = null;
    target.tvCourseMoney = null;
    target.tvCourseNumber = null;
  }
}
