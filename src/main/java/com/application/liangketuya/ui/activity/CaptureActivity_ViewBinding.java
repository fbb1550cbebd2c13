/*
 * ButterKnife binding for CaptureActivity. After the base binding runs, it finds the ZXingView by
 * id in the given root view; unbind nulls it before the base unbind, and a second unbind throws.
 */
package com.application.liangketuya.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity_ViewBinding;

public class CaptureActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CaptureActivity target;

  @UiThread
  public CaptureActivity_ViewBinding(CaptureActivity target) {
    // When only the activity is passed, its window decor view is used as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaptureActivity_ViewBinding(CaptureActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxing_view, "field 'mZXingView'", ZXingView.class);
  }

  @Override
  public void unbind() {
    CaptureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZXingView = null;

    super.unbind();
  }
}
