/*
 * Fills OffLineClassFragment's RecyclerView, empty layout and empty-message text from the inflated
 * view, and clears them again. Every lookup fails with the quoted field name if the view is absent
 * or has another type. unbind nulls the three fields and throws if called twice.
 */
package com.application.liangketuya.ui.fragment.courseclassify;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

public class OffLineClassFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as cleared.
   */
  private OffLineClassFragment target;

  @UiThread
  public OffLineClassFragment_ViewBinding(OffLineClassFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.tvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tvEmptyContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OffLineClassFragment target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's code must not touch these fields after this point, since they are now null.
    target.recyclerView = null;
    target.emptyView = null;
    target.tvEmptyContent = null;
  }
}
