/*
 * Attaches the views of the personal-center layout to fields of PersonalCenterFragment, and later
 * detaches them. The constructor looks up each view in source by its resource id, checks its
 * class, and stores it on the target. unbind then drops the target and nulls the same fields. The
 * constructor must run first, and unbind works once per instance: a second call throws.
 */
package com.application.liangketuya.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

public class PersonalCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, so null here means the binding has already been
   * released.
   */
  private PersonalCenterFragment target;

  public PersonalCenterFragment_ViewBinding(PersonalCenterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // requested class. The quoted field name goes into that error message. A layout missing any
    // one of these fifteen ids therefore fails during construction.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.llOrderManagement = Utils.findRequiredViewAsType(source, R.id.ll_order_management, "field 'llOrderManagement'", LinearLayout.class);
    target.llStudy = Utils.findRequiredViewAsType(source, R.id.ll_study, "field 'llStudy'", LinearLayout.class);
    target.llCardVoucher = Utils.findRequiredViewAsType(source, R.id.ll_card_voucher, "field 'llCardVoucher'", LinearLayout.class);
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    target.llRecentlySeen = Utils.findRequiredViewAsType(source, R.id.ll_recently_seen, "field 'llRecentlySeen'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llCourseDistribution = Utils.findRequiredViewAsType(source, R.id.ll_course_distribution, "field 'llCourseDistribution'", LinearLayout.class);
    target.llSecurityCenter = Utils.findRequiredViewAsType(source, R.id.ll_security_center, "field 'llSecurityCenter'", LinearLayout.class);
    target.llFeedbackSuggestion = Utils.findRequiredViewAsType(source, R.id.ll_feedback_suggestion, "field 'llFeedbackSuggestion'", LinearLayout.class);
    target.llCustomerService = Utils.findRequiredViewAsType(source, R.id.ll_customer_service, "field 'llCustomerService'", LinearLayout.class);
    target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    target.llMyCollect = Utils.findRequiredViewAsType(source, R.id.ll_my_collect, "field 'llMyCollect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local lets the field be nulled before the views are cleared, so a repeated
    // call meets the check below and throws instead of clearing a second time.
    PersonalCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the old view tree be garbage-collected while the fragment
    // object lives on. The fields must not be read after unbind.
    target.ivHeader = null;
    target.tvUsername = null;
    target.tvEdit = null;
    target.llOrderManagement = null;
    target.llStudy = null;
    target.llCardVoucher = null;
    target.llCollect = null;
    target.llRecentlySeen = null;
    target.recyclerView = null;
    target.llCourseDistribution = null;
    target.llSecurityCenter = null;
    target.llFeedbackSuggestion = null;
    target.llCustomerService = null;
    target.llSetting = null;
    target.llMyCollect = null;
  }
}
