/*
 * Assigns ForgotPasswordMeActivity's six bound views, including the phone row and its
 * masked-number label, after the base binding has run, and releases them on unbind; each binding
 * can be unbound only once.
 */
package com.application.liangketuya.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity_ViewBinding;

public class ForgotPasswordMeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForgotPasswordMeActivity target;

  public ForgotPasswordMeActivity_ViewBinding(ForgotPasswordMeActivity target) {
    // When only the activity is given, the decor view is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordMeActivity_ViewBinding(ForgotPasswordMeActivity target, View source) {
    super(target, source);

    this.target = target;

    // llPhone and tvPhone must exist in activity_forgot_password_me even though the activity only
    // makes the row visible after a code is sent.
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvGetVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordMeActivity target = this.target;
    // Throws on a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPhone = null;
    target.tvPhone = null;
    target.etVerificationCode = null;
    target.ivDelete = null;
    target.tvGetVerificationCode = null;
    target.btNext = null;

    // Base fields are released by super.unbind only after this class's own fields are nulled.
    super.unbind();
  }
}
