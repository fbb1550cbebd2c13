/*
 * Finds the one star ImageView in a row and stores it in StarAdapter.ViewHolder, then nulls it on
 * unbind.
 */
package com.application.liangketuya.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

public class StarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StarAdapter.ViewHolder target;

  @UiThread
  public StarAdapter$ViewHolder_ViewBinding(StarAdapter.ViewHolder target, View source) {
    this.target = target;

    // This throws if the row layout has no iv_star ImageView.
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarAdapter.ViewHolder target = this.target;
    // The target is cleared below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStar = null;
  }
}
