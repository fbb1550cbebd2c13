package com.application.liangketuya.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.application.liangketuya.R;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.view.ProgressWheelDialog;

/**
 * Base of the app's screens: puts each screen's layout below the app's own title bar (hidden until
 * a title, back arrow or right item is set), keeps the activity in ActivityManager while it lives,
 * and shows a shared progress dialog.
 */
public class BaseActivity extends AppCompatActivity {

    @BindView(R.id.rl_base_title)
    RelativeLayout rlBaseTitle;
    @BindView(R.id.iv_base_left)
    ImageView ivBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.iv_base_right)
    ImageView ivBaseRight;
    private ProgressWheelDialog mProgressWheelDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar comes from activity_base, so the theme's action bar is hidden to avoid
        // showing two bars.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Paired with removeActivity in onDestroy, so the manager holds each screen only while it
        // lives.
        ActivityManager.getAppManager().addActivity(this);
    }

    /**
     * Inflates activity_base and puts the screen's layout into its content frame. The title bar
     * views are looked up here too, so the title setters work before ButterKnife.bind.
     */
    @Override
    public void setContentView(int layoutResID) {
        // Only setContentView(int) is overridden; the View-based overloads skip activity_base and
        // leave these title bar fields unset.
        super.setContentView(R.layout.activity_base);
        rlBaseTitle = findViewById(R.id.rl_base_title);
        ivBaseLeft = findViewById(R.id.iv_base_left);
        tvBaseTitle = findViewById(R.id.tv_base_title);
        tvBaseRight = findViewById(R.id.tv_base_right);
        ivBaseRight = findViewById(R.id.iv_base_right);
        FrameLayout flBaseContent = findViewById(R.id.fl_base_content);
        LayoutInflater.from(this).inflate(layoutResID, flBaseContent, true);
        // Listeners are set once here, so subclasses only override onClickLeft, rightTextView and
        // rightImageView.
        ivBaseLeft.setOnClickListener(this::onClickLeft);
        tvBaseRight.setOnClickListener(this::rightTextView);
        ivBaseRight.setOnClickListener(this::rightImageView);
    }

    /**
     * This overloads Activity.setTitle(CharSequence). Only a String argument reaches it, and it
     * must run after setContentView, or the fields are still null.
     */
    public void setTitle(String title) {
        rlBaseTitle.setVisibility(View.VISIBLE);
        tvBaseTitle.setText(title);
    }

    /**
     * Shows the back arrow; a tap calls onClickLeft.
     */
    public void setLeftImage() {
        rlBaseTitle.setVisibility(View.VISIBLE);
        ivBaseLeft.setVisibility(View.VISIBLE);
    }

    /**
     * Back arrow tap: finishes this activity through ActivityManager. An override that sets a
     * result must call setResult before this, because the result is handed over when finishing.
     */
    public void onClickLeft(View view) {
        ActivityManager.getAppManager().finishActivity(this);
    }

    /**
     * Shows a text on the right of the title bar in the given colour, e.g. "#5A6164"; a tap calls
     * rightTextView.
     */
    public void setRightTextView(String text, String color) {
        rlBaseTitle.setVisibility(View.VISIBLE);
        tvBaseRight.setVisibility(View.VISIBLE);
        tvBaseRight.setText(text);
        // Color.parseColor throws IllegalArgumentException on a colour string it cannot read.
        tvBaseRight.setTextColor(Color.parseColor(color));
    }

    public void rightTextView(View view) {
    }

    /**
     * Shows an icon on the right of the title bar; a tap calls rightImageView.
     */
    public void setRightImageView(int resId) {
        rlBaseTitle.setVisibility(View.VISIBLE);
        ivBaseRight.setVisibility(View.VISIBLE);
        ivBaseRight.setImageResource(resId);
    }

    public void rightImageView(View view) {
    }

    /**
     * Hides both right items of the title bar.
     */
    public void setRightGone() {
        // The title bar itself stays visible.
        tvBaseRight.setVisibility(View.GONE);
        ivBaseRight.setVisibility(View.GONE);
    }

    /**
     * One dialog is reused, so a second call only changes the text of the one already showing.
     */
    public void showProgressDialog(String content) {
        if (mProgressWheelDialog == null) {
            mProgressWheelDialog = new ProgressWheelDialog(this);
        }
        mProgressWheelDialog.setTitleText(content);
        // The back key can close the dialog without dismissProgressDialog being called.
        mProgressWheelDialog.setCancelable(true);
        if (!mProgressWheelDialog.isShowing()) {
            mProgressWheelDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (mProgressWheelDialog != null && mProgressWheelDialog.isShowing()) {
            mProgressWheelDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity goes, so the dialog's window is not left attached to a
        // destroyed activity.
        dismissProgressDialog();
        ActivityManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
