/*
 * ButterKnife binding for the study screen. After the base binding, it finds the three radio
 * buttons, their three indicator views and the ViewPager by id in the root view and assigns them
 * to the activity. unbind nulls all seven before the base unbind. A second unbind throws because
 * target is already null.
 */
package com.application.liangketuya.ui.activity;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity_ViewBinding;

public class MyCourseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyCourseActivity target;

  @UiThread
  public MyCourseActivity_ViewBinding(MyCourseActivity target) {
    // Without a given root, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCourseActivity_ViewBinding(MyCourseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rbMyCourses = Utils.findRequiredViewAsType(source, R.id.rb_my_courses, "field 'rbMyCourses'", RadioButton.class);
    // The indicators are declared as plain View, so findRequiredView is used with no type check.
    target.myCoursesView = Utils.findRequiredView(source, R.id.my_courses_view, "field 'myCoursesView'");
    target.rbProblemSets = Utils.findRequiredViewAsType(source, R.id.rb_problem_sets, "field 'rbProblemSets'", RadioButton.class);
    target.problemSetsView = Utils.findRequiredView(source, R.id.problem_sets_view, "field 'problemSetsView'");
    target.rbOfflineCache = Utils.findRequiredViewAsType(source, R.id.rb_offline_cache, "field 'rbOfflineCache'", RadioButton.class);
    target.offlineCacheView = Utils.findRequiredView(source, R.id.offline_cache_view, "field 'offlineCacheView'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbMyCourses = null;
    target.myCoursesView = null;
    target.rbProblemSets = null;
    target.problemSetsView = null;
    target.rbOfflineCache = null;
    target.offlineCacheView = null;
    target.viewPager = null;

    super.unbind();
  }
}
