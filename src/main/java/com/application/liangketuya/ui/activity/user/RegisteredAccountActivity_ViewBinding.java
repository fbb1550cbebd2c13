/*
 * Connects RegisteredAccountActivity's seven annotated view fields to views in its layout by id,
 * and sets them back to null in unbind. ButterKnife's required lookup fails if a view is missing
 * or has a different type. The parent binding handles the base activity's part, both when binding
 * and when unbinding.
 */
package com.application.liangketuya.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity_ViewBinding;

public class RegisteredAccountActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegisteredAccountActivity target;

  public RegisteredAccountActivity_ViewBinding(RegisteredAccountActivity target) {
    // With no source given, the window's decor view is used as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public RegisteredAccountActivity_ViewBinding(RegisteredAccountActivity target, View source) {
    // The parent binds first, so base-class fields are set before this class's own fields.
    super(target, source);

    this.target = target;

    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    target.tvGetVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
    target.etSetPassword = Utils.findRequiredViewAsType(source, R.id.et_set_password, "field 'etSetPassword'", EditText.class);
    target.btRegisterOrLogin = Utils.findRequiredViewAsType(source, R.id.bt_register_or_login, "field 'btRegisterOrLogin'", Button.class);
    target.tvPaymentAgreement = Utils.findRequiredViewAsType(source, R.id.tv_payment_agreement, "field 'tvPaymentAgreement'", TextView.class);
    target.tvAccountAgreement = Utils.findRequiredViewAsType(source, R.id.tv_account_agreement, "field 'tvAccountAgreement'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisteredAccountActivity target = this.target;
    // A second unbind throws, because the target reference was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNumber = null;
    target.etVerificationCode = null;
    target.tvGetVerificationCode = null;
    target.etSetPassword = null;
    target.btRegisterOrLogin = null;
    target.tvPaymentAgreement = null;
    target.tvAccountAgreement = null;

    // Own fields are cleared before the parent clears its part.
    super.unbind();
  }
}
