/*
 * Connects one row holder of the flat course-plan list to the six views of its row layout, and
 * later cuts that link. The constructor stores the holder and fills its fields from the row view.
 * unbind clears the stored holder first and then each field, so it can run only once.
 */
package com.application.liangketuya.ui.fragment.coursecontent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

public class DirectoryFragment$DirectoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DirectoryFragment.DirectoryAdapter.ViewHolder target;

  public DirectoryFragment$DirectoryAdapter$ViewHolder_ViewBinding(
      DirectoryFragment.DirectoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup needs the id to be present in the row view as the given view type; the quoted
    // field name appears only in the failure message.
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvDirectory = Utils.findRequiredViewAsType(source, R.id.tv_directory, "field 'tvDirectory'", TextView.class);
    target.llLearningType = Utils.findRequiredViewAsType(source, R.id.ll_learning_type, "field 'llLearningType'", LinearLayout.class);
    target.tvPermissionsType = Utils.findRequiredViewAsType(source, R.id.tv_permissions_type, "field 'tvPermissionsType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tvLock'", ImageView.class);
  }

  @Override
  public void unbind() {
    DirectoryFragment.DirectoryAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws here.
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
