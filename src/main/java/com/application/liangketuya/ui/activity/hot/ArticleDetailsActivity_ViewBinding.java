package com.application.liangketuya.ui.activity.hot;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity_ViewBinding;

/**
 * Copies each bound view of ArticleDetailsActivity into its fields; the base binding handles
 * the views declared in BaseActivity.
 */
public class ArticleDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ArticleDetailsActivity target;

  public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target) {
    // With no source view given, lookups run against the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout change fails at bind time.
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvPress = Utils.findRequiredViewAsType(source, R.id.tv_press, "field 'tvPress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.wbContent = Utils.findRequiredViewAsType(source, R.id.wb_content, "field 'wbContent'", WebView.class);
  }

  @Override
  public void unbind() {
    ArticleDetailsActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.tvPress = null;
    target.tvTime = null;
    target.ivImage = null;
    target.wbContent = null;

    // Base fields are cleared last, after this class's fields.
    super.unbind();
  }
}
