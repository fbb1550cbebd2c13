/*
 * Binds EvaluationFragment's ten view fields to the fragment layout and releases them. These are
 * the score text, five rating bars, the review list, its empty-state panel and text, and the
 * content container. The fragment stores the returned Unbinder in onCreateView and calls unbind in
 * onDestroyView, so each view lifecycle binds and unbinds once. The views are resolved here,
 * before initView reads them.
 */
package com.application.liangketuya.ui.fragment.coursecontent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

public class EvaluationFragment_ViewBinding implements Unbinder {
  private EvaluationFragment target;

  @UiThread
  public EvaluationFragment_ViewBinding(EvaluationFragment target, View source) {
    this.target = target;

    // A missing ID or a type mismatch makes findRequiredViewAsType throw, so the layout must
    // contain each of these views with the declared type.
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.pbFive = Utils.findRequiredViewAsType(source, R.id.pb_five, "field 'pbFive'", ProgressBar.class);
    target.pbFour = Utils.findRequiredViewAsType(source, R.id.pb_four, "field 'pbFour'", ProgressBar.class);
    target.pbThree = Utils.findRequiredViewAsType(source, R.id.pb_three, "field 'pbThree'", ProgressBar.class);
    target.pbTwo = Utils.findRequiredViewAsType(source, R.id.pb_two, "field 'pbTwo'", ProgressBar.class);
    target.pbOne = Utils.findRequiredViewAsType(source, R.id.pb_one, "field 'pbOne'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.tvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tvEmptyContent'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes a second unbind throw. Nulling the fields drops the
    // fragment's hold on the views of a destroyed layout.
    this.target = null;

    target.tvScore = null;
    target.pbFive = null;
    target.pbFour = null;
    target.pbThree = null;
    target.pbTwo = null;
    target.pbOne = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.tvEmptyContent = null;
    target.llContent = null;
  }
}
