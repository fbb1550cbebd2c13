/*
 * Fills the four bound view fields of the fragment from its inflated root view and clears them
 * again on unbind. The fragment calls ButterKnife.bind in onCreateView before initView and
 * initEvent, so both fields are set before those methods use them.
 */
package com.application.liangketuya.ui.fragment.course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

public class CourseSelectFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled; a null value means unbind has already run.
   */
  private CourseSelectFragment target;

  @UiThread
  public CourseSelectFragment_ViewBinding(CourseSelectFragment target, View source) {
    this.target = target;

    // Each id must be present in source as the given type, and the quoted field name labels the
    // error raised otherwise.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tvLookAtAll = Utils.findRequiredViewAsType(source, R.id.tv_look_at_all, "field 'tvLookAtAll'", TextView.class);
    target.tvLookAtAllCourse = Utils.findRequiredViewAsType(source, R.id.tv_look_at_all_course, "field 'tvLookAtAllCourse'", TextView.class);
    target.recommendedRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommended_recycler_view, "field 'recommendedRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseSelectFragment target = this.target;
    // A repeated call fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvLookAtAll = null;
    target.tvLookAtAllCourse = null;
    target.recommendedRecyclerView = null;
  }
}
