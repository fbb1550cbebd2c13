/*
 * Binds the nickname field and confirm button of ModifyNicknameActivity by id and nulls them again
 * on unbind; the one-argument constructor looks them up under the activity window's decor view.
 */
package com.application.liangketuya.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity_ViewBinding;

public class ModifyNicknameActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ModifyNicknameActivity target;

  public ModifyNicknameActivity_ViewBinding(ModifyNicknameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyNicknameActivity_ViewBinding(ModifyNicknameActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.btDetermine = Utils.findRequiredViewAsType(source, R.id.bt_determine, "field 'btDetermine'", Button.class);
  }

  @Override
  public void unbind() {
    ModifyNicknameActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNickname = null;
    target.btDetermine = null;

    super.unbind();
  }
}
