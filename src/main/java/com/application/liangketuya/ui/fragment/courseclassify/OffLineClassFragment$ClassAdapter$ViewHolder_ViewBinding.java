/*
 * Binds tv_class_name into each row holder of OffLineClassFragment's adapter and releases it
 * again. The lookup fails with the field name if the view is absent or is not a TextView. unbind
 * nulls the field, and a second call throws.
 */
package com.application.liangketuya.ui.fragment.courseclassify;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

public class OffLineClassFragment$ClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OffLineClassFragment.ClassAdapter.ViewHolder target;

  @UiThread
  public OffLineClassFragment$ClassAdapter$ViewHolder_ViewBinding(
      OffLineClassFragment.ClassAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OffLineClassFragment.ClassAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassName = null;
  }
}
