/*
 * ButterKnife binding for the campus picker screen. After the base class binds its own views, it
 * finds the four annotated views in the source view and assigns them to the activity's fields.
 * unbind clears those fields before calling the base unbind.
 */
package com.application.liangketuya.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity_ViewBinding;

public class CampusChoiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CampusChoiceActivity target;

  @UiThread
  public CampusChoiceActivity_ViewBinding(CampusChoiceActivity target) {
    // When only the activity is given, its window decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CampusChoiceActivity_ViewBinding(CampusChoiceActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, so the
    // layout and the fields must agree.
    target.tvCampusName = Utils.findRequiredViewAsType(source, R.id.tv_campus_name, "field 'tvCampusName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.tvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tvEmptyContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CampusChoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCampusName = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.tvEmptyContent = null;

    super.unbind();
  }
}
