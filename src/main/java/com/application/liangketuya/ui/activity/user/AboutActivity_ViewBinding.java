/*
 * Wires AboutActivity's @BindView fields to views found by id, and clears them again on unbind.
 * The one-argument constructor searches the activity's whole window through its decor view, while
 * the two-argument one takes any root. The base class binds its own fields first and is unbound
 * last.
 */
package com.application.liangketuya.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity_ViewBinding;

public class AboutActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted field name appears in that error.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvCheckUpdate = Utils.findRequiredViewAsType(source, R.id.tv_check_update, "field 'tvCheckUpdate'", TextView.class);
    target.tvVrsion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVrsion'", TextView.class);
    target.llProductIntroduction = Utils.findRequiredViewAsType(source, R.id.ll_product_introduction, "field 'llProductIntroduction'", LinearLayout.class);
    target.llServiceAgreement = Utils.findRequiredViewAsType(source, R.id.ll_service_agreement, "field 'llServiceAgreement'", LinearLayout.class);
    target.llPaymentAgreement = Utils.findRequiredViewAsType(source, R.id.ll_payment_agreement, "field 'llPaymentAgreement'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind fails here, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvCheckUpdate = null;
    target.tvVrsion = null;
    target.llProductIntroduction = null;
    target.llServiceAgreement = null;
    target.llPaymentAgreement = null;

    super.unbind();
  }
}
