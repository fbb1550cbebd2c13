/*
 * Binds the five views of a course row, the cover image, name, content, price and buy count, to
 * the holder's fields by id. unbind nulls each field and throws IllegalStateException if called a
 * second time. The quoted field descriptions appear in the error ButterKnife raises when an id is
 * missing or a view has the wrong type.
 */
package com.application.liangketuya.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

public class ClassClassificationDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassClassificationDetailsAdapter.ViewHolder target;

  public ClassClassificationDetailsAdapter$ViewHolder_ViewBinding(
      ClassClassificationDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the row layout lacks the id or the view is not of the given
    // type.
    target.ivClassImage = Utils.findRequiredViewAsType(source, R.id.iv_class_image, "field 'ivClassImage'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseContent = Utils.findRequiredViewAsType(source, R.id.tv_course_content, "field 'tvCourseContent'", TextView.class);
    target.tvCourseMoney = Utils.findRequiredViewAsType(source, R.id.tv_course_money, "field 'tvCourseMoney'", TextView.class);
    target.tvCourseNumber = Utils.findRequiredViewAsType(source, R.id.tv_course_number, "field 'tvCourseNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassClassificationDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes a later unbind fail at the guard instead of nulling fields
    // again.
    this.target = null;

    target.ivClassImage = null;
    target.tvCourseName = null;
    target.tvCourseContent = null;
    target.tvCourseMoney = null;
    target.tvCourseNumber = null;
  }
}
