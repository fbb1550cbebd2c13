/*
 * ButterKnife view binding for the profile editor: the constructor runs the base binding first,
 * then looks up each annotated view by id in the source view and assigns it to the activity's
 * field. unbind undoes this in reverse.
 */
package com.application.liangketuya.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity_ViewBinding;

public class InformationEditorActivity_ViewBinding extends BaseActivity_ViewBinding {
    private InformationEditorActivity target;

    public InformationEditorActivity_ViewBinding(InformationEditorActivity target) {
        // With no source view given, the window's decor view is used, so every id in the layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public InformationEditorActivity_ViewBinding(InformationEditorActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout missing any of these rows fails at bind time.
        target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.llNickname = Utils.findRequiredViewAsType(source, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
        target.llPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ll_phone_number, "field 'llPhoneNumber'", LinearLayout.class);
        target.llBirthday = Utils.findRequiredViewAsType(source, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
        target.llShippingAddress = Utils.findRequiredViewAsType(source, R.id.ll_shipping_address, "field 'llShippingAddress'", LinearLayout.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        InformationEditorActivity target = this.target;
        // A second unbind call throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llHeader = null;
        target.ivHeader = null;
        target.tvNickname = null;
        target.llNickname = null;
        target.llPhoneNumber = null;
        target.llBirthday = null;
        target.llShippingAddress = null;
        target.tvPhoneNumber = null;

        // The base bindings are released last, after this class's fields.
        super.unbind();
    }
}
