/*
 * ButterKnife binding for the PDF screen. After the base binding, it finds the PDF root layout and
 * the progress bar by id; unbind nulls both before the base unbind, and a second unbind throws.
 * The remote pager is not bound here because the activity creates it in code.
 */
package com.application.liangketuya.ui.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity_ViewBinding;

public class PdfActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PdfActivity target;

  @UiThread
  public PdfActivity_ViewBinding(PdfActivity target) {
    // The activity's window decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PdfActivity_ViewBinding(PdfActivity target, View source) {
    super(target, source);

    this.target = target;

    target.pdf_root = Utils.findRequiredViewAsType(source, R.id.remote_pdf_root, "field 'pdf_root'", RelativeLayout.class);
    target.pb_bar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'pb_bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PdfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdf_root = null;
    target.pb_bar = null;

    super.unbind();
  }
}
