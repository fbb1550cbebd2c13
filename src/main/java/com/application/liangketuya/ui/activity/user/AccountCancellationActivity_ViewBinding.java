/*
 * Binds AccountCancellationActivity's password field and confirm button by id, and nulls them on
 * unbind. Without an explicit root, the activity's decor view is searched.
 */
package com.application.liangketuya.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity_ViewBinding;

public class AccountCancellationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccountCancellationActivity target;

  public AccountCancellationActivity_ViewBinding(AccountCancellationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountCancellationActivity_ViewBinding(AccountCancellationActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks either id, or has a view of another class there.
    target.etSetPassword = Utils.findRequiredViewAsType(source, R.id.et_set_password, "field 'etSetPassword'", EditText.class);
    target.btDetermine = Utils.findRequiredViewAsType(source, R.id.bt_determine, "field 'btDetermine'", Button.class);
  }

  @Override
  public void unbind() {
    AccountCancellationActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSetPassword = null;
    target.btDetermine = null;

    super.unbind();
  }
}
