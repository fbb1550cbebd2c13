/*
 * Fills the three view fields of a DealSuccessfulFragment from its inflated layout and sets them
 * back to null on unbind.
 */
package com.application.liangketuya.ui.fragment.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

public class DealSuccessfulFragment_ViewBinding implements Unbinder {
  private DealSuccessfulFragment target;

  public DealSuccessfulFragment_ViewBinding(DealSuccessfulFragment target, View source) {
    this.target = target;

    // Throws when an id is missing or the view has another type, naming the quoted field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.tvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tvEmptyContent'", TextView.class);
  }

  @Override
  public void unbind() {
    DealSuccessfulFragment target = this.target;
    // Setting target to null before clearing the fields makes any repeated unbind throw rather
    // than pass unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.tvEmptyContent = null;
  }
}
