/*
 * Connects the six views of a recommended-course row to RecommendedCourseAdapter.ViewHolder and
 * disconnects them later. The constructor finds each view by id in the row view and assigns it.
 * unbind clears its own reference to the holder, then nulls the same six fields.
 */
package com.application.liangketuya.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

public class RecommendedCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendedCourseAdapter.ViewHolder target;

  /**
   * The lookup fails with a message naming the field when the id is absent or the view has another
   * type.
   */
  public RecommendedCourseAdapter$ViewHolder_ViewBinding(RecommendedCourseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivClassImage = Utils.findRequiredViewAsType(source, R.id.iv_class_image, "field 'ivClassImage'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseContent = Utils.findRequiredViewAsType(source, R.id.tv_course_content, "field 'tvCourseContent'", TextView.class);
    target.tvCourseLabel = Utils.findRequiredViewAsType(source, R.id.tv_course_label, "field 'tvCourseLabel'", TextView.class);
    target.tvCourseMoney = Utils.findRequiredViewAsType(source, R.id.tv_course_money, "field 'tvCourseMoney'", TextView.class);
    target.tvCourseNumber = Utils.findRequiredViewAsType(source, R.id.tv_course_number, "field 'tvCourseNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendedCourseAdapter.ViewHolder target = this.target;
    // Guards against a second release, since target is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClassImage = null;
    target.tvCourseName = null;
    target.tvCourseContent = null;
    target.tvCourseLabel = null;
    target.tvCourseMoney = null;
    target.tvCourseNumber = null;
  }
}
