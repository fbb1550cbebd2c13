/*
 * The constructor sets up the window: no title bar, the dialog_progress_wheel layout and a
 * transparent background, so only the layout's own content shows. setTitleText changes the text
 * line and works before or after show.
 */
package com.application.liangketuya.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.application.liangketuya.R;

/**
 * Progress dialog: a spinning wheel with a line of text below it.
 */
public class ProgressWheelDialog extends Dialog {

    private TextView tvProgressTitle;

    public ProgressWheelDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_progress_wheel);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tvProgressTitle = findViewById(R.id.tv_progress_title);
    }

    public void setTitleText(String text) {
        tvProgressTitle.setText(text);
    }
}
