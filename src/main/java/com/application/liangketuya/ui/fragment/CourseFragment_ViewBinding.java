/*
 * Connects CourseFragment's annotated fields to views in its inflated layout. The constructor
 * looks up each id in the source view and assigns the result to the matching field, and unbind
 * clears them all. CourseFragment calls it through ButterKnife.bind in onCreateView and through
 * the returned Unbinder in onDestroyView, once for each bind.
 */
package com.application.liangketuya.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.application.liangketuya.view.CustomViewPager;
import com.stx.xhb.androidx.XBanner;

public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  public CourseFragment_ViewBinding(CourseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, and the
    // quoted text names the field in that error.
    target.tvClassification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tvClassification'", RelativeLayout.class);
    target.rbSelect = Utils.findRequiredViewAsType(source, R.id.rb_select, "field 'rbSelect'", RadioButton.class);
    target.rbGk = Utils.findRequiredViewAsType(source, R.id.rb_gk, "field 'rbGk'", RadioButton.class);
    target.rbSk = Utils.findRequiredViewAsType(source, R.id.rb_sk, "field 'rbSk'", RadioButton.class);
    target.advViewPager = Utils.findRequiredViewAsType(source, R.id.adv_view_pager, "field 'advViewPager'", ViewPager.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPager.class);
    target.advXbanner = Utils.findRequiredViewAsType(source, R.id.adv_xbanner, "field 'advXbanner'", XBanner.class);
  }

  @Override
  public void unbind() {
    CourseFragment target = this.target;
    // A second unbind fails here, so each binding may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.tvClassification = null;
    target.rbSelect = null;
    target.rbGk = null;
    target.rbSk = null;
    target.advViewPager = null;
    target.viewPager = null;
    target.advXbanner = null;
  }
}
