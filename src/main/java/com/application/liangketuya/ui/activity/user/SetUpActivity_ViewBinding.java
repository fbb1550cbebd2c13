/*
 * Connects SetUpActivity's annotated fields to views in its layout and detaches them again. The
 * one-argument constructor looks views up under the window's decor view. The two-argument one
 * first lets the base binding set up its own fields, then assigns each of the nine views. unbind
 * may run once: it clears the target reference first, so a second call throws.
 */
package com.application.liangketuya.ui.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity_ViewBinding;

public class SetUpActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SetUpActivity target;

  @UiThread
  public SetUpActivity_ViewBinding(SetUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUpActivity_ViewBinding(SetUpActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails if the id is absent from source or the view is not of the given class; the
    // quoted string names the field in that error.
    target.cbWifiOnlyWatch = Utils.findRequiredViewAsType(source, R.id.cb_wifi_only_watch, "field 'cbWifiOnlyWatch'", CheckBox.class);
    target.cbOnlyWifiDownload = Utils.findRequiredViewAsType(source, R.id.cb_only_wifi_download, "field 'cbOnlyWifiDownload'", CheckBox.class);
    target.llCacheLocationManagement = Utils.findRequiredViewAsType(source, R.id.ll_cache_location_management, "field 'llCacheLocationManagement'", LinearLayout.class);
    target.tvStorageMode = Utils.findRequiredViewAsType(source, R.id.tv_storage_mode, "field 'tvStorageMode'", TextView.class);
    target.llClearCache = Utils.findRequiredViewAsType(source, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    target.llAbout = Utils.findRequiredViewAsType(source, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    target.llLoginOut = Utils.findRequiredViewAsType(source, R.id.ll_login_out, "field 'llLoginOut'", LinearLayout.class);
    target.llAccountCancellation = Utils.findRequiredViewAsType(source, R.id.ll_account_cancellation, "field 'llAccountCancellation'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view releases them from the activity; the base bindings are cleared last by
    // super.unbind.
    target.cbWifiOnlyWatch = null;
    target.cbOnlyWifiDownload = null;
    target.llCacheLocationManagement = null;
    target.tvStorageMode = null;
    target.llClearCache = null;
    target.tvCacheSize = null;
    target.llAbout = null;
    target.llLoginOut = null;
    target.llAccountCancellation = null;

    super.unbind();
  }
}
