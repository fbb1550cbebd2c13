/*
 * Copies view references from an inflated home layout into a HomeFragment's fields, and later
 * clears them. The constructor looks up each id under the given root view and, for most fields,
 * checks the view's class before storing it. unbind then nulls every field and forgets the target.
 * The target reference doubles as a state flag: once unbind has run it is null, so a second unbind
 * throws IllegalStateException instead of silently doing nothing.
 */
package com.application.liangketuya.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.application.liangketuya.view.CustomViewPager;
import com.stx.xhb.androidx.XBanner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings have already been
   * cleared.
   */
  private HomeFragment target;

  /**
   * Every lookup is required: if an id is missing under source, or its view is not of the stated
   * class, the ButterKnife helper throws, and the quoted field text names the field in that error.
   * So the layout passed in must contain every id below.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvLocationCity = Utils.findRequiredViewAsType(source, R.id.tv_location_city, "field 'tvLocationCity'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.advViewPager = Utils.findRequiredViewAsType(source, R.id.adv_view_pager, "field 'advViewPager'", ViewPager.class);
    // tvLiveToday, tvQuestionBankPractice, tvClassificatioCourse and tvVipClassroom are bound as
    // LinearLayout, so the layout must give those ids LinearLayout views.
    target.tvLiveToday = Utils.findRequiredViewAsType(source, R.id.tv_live_today, "field 'tvLiveToday'", LinearLayout.class);
    target.tvQuestionBankPractice = Utils.findRequiredViewAsType(source, R.id.tv_question_bank_practice, "field 'tvQuestionBankPractice'", LinearLayout.class);
    target.tvClassificatioCourse = Utils.findRequiredViewAsType(source, R.id.tv_classificatio_course, "field 'tvClassificatioCourse'", LinearLayout.class);
    target.llMessages = Utils.findRequiredViewAsType(source, R.id.ll_messages, "field 'llMessages'", LinearLayout.class);
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.rbJpCourse = Utils.findRequiredViewAsType(source, R.id.rb_jp_course, "field 'rbJpCourse'", RadioButton.class);
    // The four course view fields use findRequiredView, which returns a plain View with no type
    // check, while each RadioButton beside them is type-checked.
    target.jpCourseView = Utils.findRequiredView(source, R.id.jp_course_view, "field 'jpCourseView'");
    target.rbGkCourse = Utils.findRequiredViewAsType(source, R.id.rb_gk_course, "field 'rbGkCourse'", RadioButton.class);
    target.gkCourseView = Utils.findRequiredView(source, R.id.gk_course_view, "field 'gkCourseView'");
    target.rbSkCourse = Utils.findRequiredViewAsType(source, R.id.rb_sk_course, "field 'rbSkCourse'", RadioButton.class);
    target.skCourseView = Utils.findRequiredView(source, R.id.sk_course_view, "field 'skCourseView'");
    target.rbMoreCourse = Utils.findRequiredViewAsType(source, R.id.rb_more_course, "field 'rbMoreCourse'", RadioButton.class);
    target.moreCourseView = Utils.findRequiredView(source, R.id.more_course_view, "field 'moreCourseView'");
    target.coursesViewPager = Utils.findRequiredViewAsType(source, R.id.courses_view_pager, "field 'coursesViewPager'", CustomViewPager.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvVipClassroom = Utils.findRequiredViewAsType(source, R.id.tv_vip_classroom, "field 'tvVipClassroom'", LinearLayout.class);
    // banner and xbanner are two different XBanner views, bound from the ids banner and xbanner.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.advXbanner = Utils.findRequiredViewAsType(source, R.id.adv_xbanner, "field 'advXbanner'", XBanner.class);
    target.noNotice = Utils.findRequiredViewAsType(source, R.id.no_notice, "field 'noNotice'", TextView.class);
  }

  @Override
  public void unbind() {
    // The reference is read into a local before the field is nulled, so the clearing below still
    // has the fragment to work on.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that reads one of these fields sees null rather than a view
    // from the destroyed layout.
    target.nestedScrollView = null;
    target.tvLocationCity = null;
    target.llSearch = null;
    target.ivQrCode = null;
    target.advViewPager = null;
    target.tvLiveToday = null;
    target.tvQuestionBankPractice = null;
    target.tvClassificatioCourse = null;
    target.llMessages = null;
    target.xbanner = null;
    target.rbJpCourse = null;
    target.jpCourseView = null;
    target.rbGkCourse = null;
    target.gkCourseView = null;
    target.rbSkCourse = null;
    target.skCourseView = null;
    target.rbMoreCourse = null;
    target.moreCourseView = null;
    target.coursesViewPager = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.tvVipClassroom = null;
    target.banner = null;
    target.advXbanner = null;
    target.noNotice = null;
  }
}
