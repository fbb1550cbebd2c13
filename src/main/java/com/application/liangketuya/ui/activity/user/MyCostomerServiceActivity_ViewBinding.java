/*
 * Binds the single WebView field of MyCostomerServiceActivity by id and nulls it again on unbind;
 * a second unbind throws because target is already null.
 */
package com.application.liangketuya.ui.activity.user;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity_ViewBinding;

public class MyCostomerServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyCostomerServiceActivity target;

  public MyCostomerServiceActivity_ViewBinding(MyCostomerServiceActivity target) {
    // With no view given, the lookup starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyCostomerServiceActivity_ViewBinding(MyCostomerServiceActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    MyCostomerServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
