/*
 * Fills UnpaidFragment's three view fields from the inflated layout and clears them again;
 * ButterKnife.bind and the fragment's unbind drive these steps. Each lookup is required, so a
 * missing id or a wrong view type makes binding fail at once.
 */
package com.application.liangketuya.ui.fragment.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

/**
 * Copies the list and empty-state views of UnpaidFragment into its fields and clears them on unbind.
 */
public class UnpaidFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as used.
   */
  private UnpaidFragment target;

  public UnpaidFragment_ViewBinding(UnpaidFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.tvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tvEmptyContent'", TextView.class);
  }

  @Override
  public void unbind() {
    UnpaidFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.tvEmptyContent = null;
  }
}
