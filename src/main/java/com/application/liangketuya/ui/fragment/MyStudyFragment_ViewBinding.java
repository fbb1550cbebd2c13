/*
 * Connects MyStudyFragment's annotated fields to the views of its inflated layout. The constructor
 * looks up each id in the source view and assigns it, and unbind sets all seven fields back to
 * null. Every lookup is required, so a missing id or a wrong view type fails at bind time rather
 * than on first use.
 */
package com.application.liangketuya.ui.fragment;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

public class MyStudyFragment_ViewBinding implements Unbinder {
  private MyStudyFragment target;

  public MyStudyFragment_ViewBinding(MyStudyFragment target, View source) {
    this.target = target;

    target.rbMyCourses = Utils.findRequiredViewAsType(source, R.id.rb_my_courses, "field 'rbMyCourses'", RadioButton.class);
    target.myCoursesView = Utils.findRequiredView(source, R.id.my_courses_view, "field 'myCoursesView'");
    target.rbProblemSets = Utils.findRequiredViewAsType(source, R.id.rb_problem_sets, "field 'rbProblemSets'", RadioButton.class);
    target.problemSetsView = Utils.findRequiredView(source, R.id.problem_sets_view, "field 'problemSetsView'");
    target.rbOfflineCache = Utils.findRequiredViewAsType(source, R.id.rb_offline_cache, "field 'rbOfflineCache'", RadioButton.class);
    target.offlineCacheView = Utils.findRequiredView(source, R.id.offline_cache_view, "field 'offlineCacheView'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyStudyFragment target = this.target;
    // target doubles as the bound flag: the first unbind nulls it, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbMyCourses = null;
    target.myCoursesView = null;
    target.rbProblemSets = null;
    target.problemSetsView = null;
    target.rbOfflineCache = null;
    target.offlineCacheView = null;
    target.viewPager = null;
  }
}
