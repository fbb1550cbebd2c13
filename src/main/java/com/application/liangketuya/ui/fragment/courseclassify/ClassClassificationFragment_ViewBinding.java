/*
 * Fills ClassClassificationFragment's five bound view fields from an inflated layout and clears
 * them again. The constructor looks up each id in source and fails with the quoted field name if a
 * view is absent or of the wrong type. unbind nulls the same fields and may succeed only once.
 */
package com.application.liangketuya.ui.fragment.courseclassify;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.application.liangketuya.view.MyViewPager;

public class ClassClassificationFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind runs; null afterwards marks this binding as already cleared.
   */
  private ClassClassificationFragment target;

  @UiThread
  public ClassClassificationFragment_ViewBinding(ClassClassificationFragment target, View source) {
    this.target = target;

    // findRequiredView returns a plain View, so the two underline fields need no type check,
    // unlike the radio buttons and the pager.
    target.lineClassView = Utils.findRequiredView(source, R.id.line_class_view, "field 'lineClassView'");
    target.rbLineClass = Utils.findRequiredViewAsType(source, R.id.rb_line_class, "field 'rbLineClass'", RadioButton.class);
    target.offlineClassView = Utils.findRequiredView(source, R.id.offline_class_view, "field 'offlineClassView'");
    target.rbOfflineClass = Utils.findRequiredViewAsType(source, R.id.rb_offline_class, "field 'rbOfflineClass'", RadioButton.class);
    target.classViewpager = Utils.findRequiredViewAsType(source, R.id.class_viewpager, "field 'classViewpager'", MyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassClassificationFragment target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineClassView = null;
    target.rbLineClass = null;
    target.offlineClassView = null;
    target.rbOfflineClass = null;
    target.classViewpager = null;
  }
}
