/*
 * Binds ClassClassificationActivity's seven annotated view fields from a source view and sets them
 * back to null on unbind. The one-argument constructor looks the views up in the activity window's
 * decor view. The base binding is created before these lookups and is unbound only after these
 * fields are cleared.
 */
package com.application.liangketuya.ui.activity.course;

import android.view.View;
import android.widget.RadioButton;

import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity_ViewBinding;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class ClassClassificationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClassClassificationActivity target;

  public ClassClassificationActivity_ViewBinding(ClassClassificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassClassificationActivity_ViewBinding(ClassClassificationActivity target, View source) {
    super(target, source);

    this.target = target;

    // Plain View fields use findRequiredView, which only requires the id to exist. Typed fields
    // use findRequiredViewAsType, which also casts and throws with the field name if the view is
    // of another class.
    target.gkView = Utils.findRequiredView(source, R.id.gk_view, "field 'gkView'");
    target.rbGk = Utils.findRequiredViewAsType(source, R.id.rb_gk, "field 'rbGk'", RadioButton.class);
    target.skView = Utils.findRequiredView(source, R.id.sk_view, "field 'skView'");
    target.rbSk = Utils.findRequiredViewAsType(source, R.id.rb_sk, "field 'rbSk'", RadioButton.class);
    target.shikView = Utils.findRequiredView(source, R.id.shik_view, "field 'shikView'");
    target.rbShik = Utils.findRequiredViewAsType(source, R.id.rb_shik, "field 'rbShik'", RadioButton.class);
    target.verticalTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'verticalTabLayout'", VerticalTabLayout.class);
  }

  @Override
  public void unbind() {
    ClassClassificationActivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gkView = null;
    target.rbGk = null;
    target.skView = null;
    target.rbSk = null;
    target.shikView = null;
    target.rbShik = null;
    target.verticalTabLayout = null;

    super.unbind();
  }
}
