/*
 * Links one row holder of the MyCoursePlan list to the same six views of the shared row layout,
 * and releases them again. The constructor stores the holder and assigns each field from the row
 * view. unbind drops the stored holder before nulling the fields, so only the first call succeeds.
 */
package com.application.liangketuya.ui.fragment.coursecontent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

public class DirectoryFragment$MyDirectoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DirectoryFragment.MyDirectoryAdapter.ViewHolder target;

  public DirectoryFragment$MyDirectoryAdapter$ViewHolder_ViewBinding(
      DirectoryFragment.MyDirectoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup requires the id to exist in the row as the named view type; the quoted text
    // only labels the failure.
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvDirectory = Utils.findRequiredViewAsType(source, R.id.tv_directory, "field 'tvDirectory'", TextView.class);
    target.llLearningType = Utils.findRequiredViewAsType(source, R.id.ll_learning_type, "field 'llLearningType'", LinearLayout.class);
    target.tvPermissionsType = Utils.findRequiredViewAsType(source, R.id.tv_permissions_type, "field 'tvPermissionsType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tvLock'", ImageView.class);
  }

  @Override
  public void unbind() {
    DirectoryFragment.MyDirectoryAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivType = null;
    target.tvDirectory = null;
    target.llLearningType = null;
    target.tvPermissionsType = null;
    target.tvTime = null;
    target.tvLock = null;
  }
}
