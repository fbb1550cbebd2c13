/*
 * Connects SetNewPasswordActivity's password field and confirm button to views by required, typed
 * id lookup, and sets both to null in unbind. The parent binding runs first when binding and last
 * when unbinding.
 */
package com.application.liangketuya.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity_ViewBinding;

public class SetNewPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SetNewPasswordActivity target;

  public SetNewPasswordActivity_ViewBinding(SetNewPasswordActivity target) {
    // Defaults the search root to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SetNewPasswordActivity_ViewBinding(SetNewPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.btDetermine = Utils.findRequiredViewAsType(source, R.id.bt_determine, "field 'btDetermine'", Button.class);
  }

  @Override
  public void unbind() {
    SetNewPasswordActivity target = this.target;
    // Calling unbind again after the fields are cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNewPassword = null;
    target.btDetermine = null;

    super.unbind();
  }
}
