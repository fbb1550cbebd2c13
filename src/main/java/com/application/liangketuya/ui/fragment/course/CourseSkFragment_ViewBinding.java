/*
 * Fills the four bound view fields of this fragment from its root view and clears them on unbind.
 * The fragment creates it in onCreateView before calling initView and initEvent, which both rely
 * on these fields.
 */
package com.application.liangketuya.ui.fragment.course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

public class CourseSkFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled; null once unbind has run.
   */
  private CourseSkFragment target;

  @UiThread
  public CourseSkFragment_ViewBinding(CourseSkFragment target, View source) {
    this.target = target;

    // Each id must exist in source as this type, and the quoted field name labels the error
    // otherwise.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tvLookAtAll = Utils.findRequiredViewAsType(source, R.id.tv_look_at_all, "field 'tvLookAtAll'", TextView.class);
    target.tvLookAtAllCourse = Utils.findRequiredViewAsType(source, R.id.tv_look_at_all_course, "field 'tvLookAtAllCourse'", TextView.class);
    target.recommendedRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommended_recycler_view, "field 'recommendedRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseSkFragment target = this.target;
    // A repeated call fails here rather than nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvLookAtAll = null;
    target.tvLookAtAllCourse = null;
    target.recommendedRecyclerView = null;
  }
}
