/*
 * Assigns and clears the two empty-state views of ProblemSetsFragment. OfflineCacheFragment
 * extends that fragment and adds no views of its own, so it relies on the same two ids in its
 * layout.
 */
package com.application.liangketuya.ui.fragment.study;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

/**
 * Binds only the empty-state views of ProblemSetsFragment; both ids are required, or binding fails.
 */
public class ProblemSetsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; any later unbind then throws.
   */
  private ProblemSetsFragment target;

  public ProblemSetsFragment_ViewBinding(ProblemSetsFragment target, View source) {
    this.target = target;

    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.tvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tvEmptyContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ProblemSetsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the fragment must not use them after
    // onDestroyView.
    target.emptyView = null;
    target.tvEmptyContent = null;
  }
}
