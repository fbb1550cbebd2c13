/*
 * Fills and clears the three views of one row in the more-hot list. The constructor finds the name
 * text, content text and course image under the row's root view, and throws if any id is missing
 * or of another class. unbind nulls them and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.application.liangketuya.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

public class HotFragment$MoreHotAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotFragment.MoreHotAdapter.ViewHolder target;

  public HotFragment$MoreHotAdapter$ViewHolder_ViewBinding(HotFragment.MoreHotAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivCourseImage = Utils.findRequiredViewAsType(source, R.id.iv_course_image, "field 'ivCourseImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    HotFragment.MoreHotAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.tvContent = null;
    target.ivCourseImage = null;
  }
}
