/*
 * Links MyCoursesFragment's view fields to the inflated layout in the constructor and releases
 * them in unbind, the Unbinder the fragment keeps. The fields are assigned directly, so they
 * cannot be private in the fragment.
 */
package com.application.liangketuya.ui.fragment.study;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

/**
 * Binds the course list and empty-state views of MyCoursesFragment; every id is required, or
 * binding fails.
 */
public class MyCoursesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private MyCoursesFragment target;

  public MyCoursesFragment_ViewBinding(MyCoursesFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.tvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tvEmptyContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCoursesFragment target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; after onDestroyView, an onSuccess call returns early
    // because getView() is null, so the fragment does not touch them.
    target.recyclerView = null;
    target.emptyView = null;
    target.tvEmptyContent = null;
  }
}
