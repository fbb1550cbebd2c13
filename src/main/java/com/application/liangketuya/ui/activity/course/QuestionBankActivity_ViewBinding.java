/*
 * Binds QuestionBankActivity's list, empty-state container and empty-state text to its fields, and
 * nulls them on unbind. All three ids are required, so the layout must keep each of them even
 * though the list is hidden. A second unbind throws because the stored target is cleared on the
 * first.
 */
package com.application.liangketuya.ui.activity.course;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity_ViewBinding;

public class QuestionBankActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QuestionBankActivity target;

  @UiThread
  public QuestionBankActivity_ViewBinding(QuestionBankActivity target) {
    // Uses the decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionBankActivity_ViewBinding(QuestionBankActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails at bind time, rather than later, if the id is missing or the
    // view is not the declared class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.tvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tvEmptyContent'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionBankActivity target = this.target;
    // The null target is the only record of an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.tvEmptyContent = null;

    super.unbind();
  }
}
