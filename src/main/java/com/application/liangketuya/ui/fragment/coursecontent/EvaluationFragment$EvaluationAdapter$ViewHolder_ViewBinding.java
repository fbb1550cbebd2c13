/*
 * Fills the nine view fields of an EvaluationFragment list row holder from the row layout and
 * clears them on unbind. The holder's constructor calls ButterKnife.bind, which finds this class
 * by the holder's nested name and runs the constructor below. Each lookup needs both the ID and
 * the exact view type. The quoted field name appears only in the error raised when a view is
 * missing or has the wrong type.
 */
package com.application.liangketuya.ui.fragment.coursecontent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.liangketuya.R;

public class EvaluationFragment$EvaluationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EvaluationFragment.EvaluationAdapter.ViewHolder target;

  @UiThread
  public EvaluationFragment$EvaluationAdapter$ViewHolder_ViewBinding(EvaluationFragment.EvaluationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The five star images are bound one by one so the adapter can show or hide each of them for a
    // review's score.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
    target.ivStarFive = Utils.findRequiredViewAsType(source, R.id.iv_star_five, "field 'ivStarFive'", ImageView.class);
    target.ivStarFour = Utils.findRequiredViewAsType(source, R.id.iv_star_four, "field 'ivStarFour'", ImageView.class);
    target.ivStarThree = Utils.findRequiredViewAsType(source, R.id.iv_star_three, "field 'ivStarThree'", ImageView.class);
    target.ivStarTwo = Utils.findRequiredViewAsType(source, R.id.iv_star_two, "field 'ivStarTwo'", ImageView.class);
    target.ivStarOne = Utils.findRequiredViewAsType(source, R.id.iv_star_one, "field 'ivStarOne'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationFragment.EvaluationAdapter.ViewHolder target = this.target;
    // Clearing this.target before the fields means a repeated call throws instead of nulling
    // everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvPhone = null;
    target.tvComments = null;
    target.ivStarFive = null;
    target.ivStarFour = null;
    target.ivStarThree = null;
    target.ivStarTwo = null;
    target.ivStarOne = null;
    target.tvTime = null;
  }
}
