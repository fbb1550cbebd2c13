/*
 * Connects ScanQRCodeActivity's five annotated fields (two layouts and three buttons) to views by
 * id, and sets them to null in unbind. Each lookup is required and typed, so a missing view or a
 * wrong type fails at bind time. The parent binding runs first when binding and last when
 * unbinding.
 */
package com.application.liangketuya.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity_ViewBinding;

public class ScanQRCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ScanQRCodeActivity target;

  public ScanQRCodeActivity_ViewBinding(ScanQRCodeActivity target) {
    // Uses the activity window's decor view as the root to search when no other view is given.
    this(target, target.getWindow().getDecorView());
  }

  public ScanQRCodeActivity_ViewBinding(ScanQRCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.llQRCodeLogin = Utils.findRequiredViewAsType(source, R.id.ll_QR_code_login, "field 'llQRCodeLogin'", LinearLayout.class);
    target.llQRCodeFailure = Utils.findRequiredViewAsType(source, R.id.ll_QR_code_failure, "field 'llQRCodeFailure'", LinearLayout.class);
    target.btConfirmLogin = Utils.findRequiredViewAsType(source, R.id.bt_confirm_login, "field 'btConfirmLogin'", Button.class);
    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
    target.btLoseCancel = Utils.findRequiredViewAsType(source, R.id.bt_lose_cancel, "field 'btLoseCancel'", Button.class);
  }

  @Override
  public void unbind() {
    ScanQRCodeActivity target = this.target;
    // Unbinding twice throws, because the target field is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llQRCodeLogin = null;
    target.llQRCodeFailure = null;
    target.btConfirmLogin = null;
    target.btCancel = null;
    target.btLoseCancel = null;

    // The parent clears its own bindings after this class's fields are released.
    super.unbind();
  }
}
