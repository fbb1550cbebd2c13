/*
 * Connects SecurityCenterActivity's two row layouts to views by required, typed id lookup, and
 * sets them to null in unbind. The parent binding runs first when binding and last when unbinding.
 */
package com.application.liangketuya.ui.activity.user;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity_ViewBinding;

public class SecurityCenterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SecurityCenterActivity target;

  public SecurityCenterActivity_ViewBinding(SecurityCenterActivity target) {
    // With no view given, the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  public SecurityCenterActivity_ViewBinding(SecurityCenterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.llChangePassword = Utils.findRequiredViewAsType(source, R.id.ll_change_password, "field 'llChangePassword'", LinearLayout.class);
    target.llForgotPassword = Utils.findRequiredViewAsType(source, R.id.ll_forgot_password, "field 'llForgotPassword'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SecurityCenterActivity target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llChangePassword = null;
    target.llForgotPassword = null;

    super.unbind();
  }
}
