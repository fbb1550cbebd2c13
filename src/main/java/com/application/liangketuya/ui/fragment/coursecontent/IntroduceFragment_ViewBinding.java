/*
 * Binds IntroduceFragment's eleven view fields, among them the star list and the WebView, to the
 * fragment layout and clears them again. IntroduceFragment keeps the Unbinder returned by
 * ButterKnife.bind in onCreateView and calls unbind in onDestroyView, so the fields are valid only
 * between those two calls. initView runs after this constructor and relies on every field being
 * set.
 */
package com.application.liangketuya.ui.fragment.coursecontent;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

public class IntroduceFragment_ViewBinding implements Unbinder {
  private IntroduceFragment target;

  @UiThread
  public IntroduceFragment_ViewBinding(IntroduceFragment target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view has another type. A layout missing any of
    // these views therefore fails when the fragment's view is created rather than on first use.
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.starRecyclerView = Utils.findRequiredViewAsType(source, R.id.star_recycler_view, "field 'starRecyclerView'", RecyclerView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvCourseMoney = Utils.findRequiredViewAsType(source, R.id.tv_course_money, "field 'tvCourseMoney'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.ivHeaderTeacher = Utils.findRequiredViewAsType(source, R.id.iv_header_teacher, "field 'ivHeaderTeacher'", ImageView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.tvTeacherIntroduced = Utils.findRequiredViewAsType(source, R.id.tv_teacher_introduced, "field 'tvTeacherIntroduced'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroduceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first turns a repeated unbind into an exception.
    this.target = null;

    target.tvCourseName = null;
    target.starRecyclerView = null;
    target.tvScore = null;
    target.tvPeople = null;
    target.tvCourseMoney = null;
    target.tvOriginalPrice = null;
    target.tvDiscount = null;
    target.ivHeaderTeacher = null;
    target.tvTeacher = null;
    target.tvTeacherIntroduced = null;
    target.webView = null;
  }
}
