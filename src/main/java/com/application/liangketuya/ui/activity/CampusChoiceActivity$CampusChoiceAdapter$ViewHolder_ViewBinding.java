/*
 * ButterKnife binding for the campus list row holder. The constructor finds the name TextView in
 * the row view and stores it on the holder, and unbind sets it back to null. Each binding object
 * serves one holder and can be unbound only once.
 */
package com.application.liangketuya.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

public class CampusChoiceActivity$CampusChoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CampusChoiceActivity.CampusChoiceAdapter.ViewHolder target;

  @UiThread
  public CampusChoiceActivity$CampusChoiceAdapter$ViewHolder_ViewBinding(
      CampusChoiceActivity.CampusChoiceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCampusChoiceName = Utils.findRequiredViewAsType(source, R.id.tv_campus_choice_name, "field 'tvCampusChoiceName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampusChoiceActivity.CampusChoiceAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCampusChoiceName = null;
  }
}
