/*
 * Binds the four views of the course page layout onto CourseGKFragment fields and clears them on
 * unbind. Each lookup throws, naming the field, if the id is missing or holds another view class.
 * unbind throws if it is called twice.
 */
package com.application.liangketuya.ui.fragment.course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

public class CourseGKFragment_ViewBinding implements Unbinder {
  private CourseGKFragment target;

  public CourseGKFragment_ViewBinding(CourseGKFragment target, View source) {
    this.target = target;

    // The layout id recyclerview fills the field used for the typed course grid; the recommended
    // list uses its own id below.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tvLookAtAll = Utils.findRequiredViewAsType(source, R.id.tv_look_at_all, "field 'tvLookAtAll'", TextView.class);
    target.tvLookAtAllCourse = Utils.findRequiredViewAsType(source, R.id.tv_look_at_all_course, "field 'tvLookAtAllCourse'", TextView.class);
    target.recommendedRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommended_recycler_view, "field 'recommendedRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseGKFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes any repeated call fail the check above.
    this.target = null;

    target.recyclerView = null;
    target.tvLookAtAll = null;
    target.tvLookAtAllCourse = null;
    target.recommendedRecyclerView = null;
  }
}
