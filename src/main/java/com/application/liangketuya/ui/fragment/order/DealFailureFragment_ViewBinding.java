/*
 * Fills the three view fields of a DealFailureFragment from its inflated layout and sets them back
 * to null on unbind.
 */
package com.application.liangketuya.ui.fragment.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

public class DealFailureFragment_ViewBinding implements Unbinder {
  private DealFailureFragment target;

  public DealFailureFragment_ViewBinding(DealFailureFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, naming the quoted field in the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.tvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tvEmptyContent'", TextView.class);
  }

  @Override
  public void unbind() {
    DealFailureFragment target = this.target;
    // Because target is set to null first, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.tvEmptyContent = null;
  }
}
