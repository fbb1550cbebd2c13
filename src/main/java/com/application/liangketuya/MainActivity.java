/*
 * Sets up the app's main screen. The bottom bar is built with four tabs that swap fragments into
 * the content frame. On Android 6.0 and later it asks for storage, camera and location
 * permissions, and it initializes Fresco. On first launch it shows a tip dialog: cancel kills the
 * process, and confirm stores "isFirstIn" as false so the dialog does not return. The back key
 * needs two presses within 2000 ms to exit, and firstTime carries the time of the previous press
 * between calls.
 */
package com.application.liangketuya;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.base.BaseActivity;
import com.application.liangketuya.ui.fragment.CourseFragment;
import com.application.liangketuya.ui.fragment.HomeFragment;
import com.application.liangketuya.ui.fragment.HotFragment;
import com.application.liangketuya.ui.fragment.PersonalCenterFragment;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ScreenUtils;
import com.application.liangketuya.utlis.ToastUtils;
import com.application.liangketuya.view.BottomBar;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.yanzhenjie.permission.AndPermission;

public class MainActivity extends BaseActivity {

    @BindView(R.id.bottom_bar)
    BottomBar bottomBar;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    /**
     * Time in milliseconds of the last back press that showed the toast. It starts at 0, so the
     * first press is always far more than 2000 ms after it and never exits.
     */
    private long firstTime = 0;//连续点击退出两次活动
    /**
     * Copy of the stored "isFirstIn" flag, read once in onCreate.
     */
    private boolean firstApp = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before initDateFragment, which uses bottomBar; calling it after would
        // leave bottomBar null.
        ButterKnife.bind(this);

        initDateFragment();
        // 如果s是6.0及以上的版本需要动态获取权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 100 identifies this request, and callback(this) sends the grant or
            // denial results back to this activity.
            AndPermission.with(this)
                    .requestCode(100)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                    .callback(this)
                    .start();
        }
        Fresco.initialize(this);

        // The default of true makes a fresh install with no stored key count as a first launch.
        firstApp = PreferencesUtil.getBoolean("isFirstIn", true);
        if (firstApp) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.tip_dialog_layout, null, false);
            AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).create();
            TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
            TextView tvDetermine = dialogView.findViewById(R.id.tv_determine);

            tvCancel.setOnClickListener(v -> {
                dialog.dismiss();
                // Exits the whole process, not just this activity; the flag stays true, so the tip
                // dialog appears again on the next launch.
                System.exit(0);
            });

            tvDetermine.setOnClickListener(v -> {
                // This is the only place the flag is cleared, so only confirming stops the dialog
                // from showing again.
                PreferencesUtil.putBoolean("isFirstIn", false);
                dialog.dismiss();
            });
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // The window size is set after show() so it applies to the shown window. The width is
            // three quarters of the screen with integer division first: a 1082 px screen gives
            // 1082/4 = 270, and 270*3 = 810.
            dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Each addItem pairs a fragment class with its title and its unselected and selected icons.
     * The two colors are the title colors before and after selection. build() closes the chain
     * once all four tabs are added.
     */
    private void initDateFragment() {
        bottomBar
                .setContainer(R.id.fl_content)
                .setTitleBeforeAndAfterColor("#999999", "#ff5d5e")
                .addItem(HomeFragment.class, getString(R.string.home), R.mipmap.icon_home_unselect, R.mipmap.icon_home_select)
                .addItem(CourseFragment.class, getString(R.string.course), R.mipmap.icon_course_unselect, R.mipmap.icon_course_select)
                .addItem(HotFragment.class, getString(R.string.hot), R.mipmap.icon_hot_unselect, R.mipmap.icon_hot_select)
                .addItem(PersonalCenterFragment.class, getString(R.string.me), R.mipmap.icon_me_unselect, R.mipmap.icon_me_select)
                .build();
    }

    /**
     * 对返回键的监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Trace: firstTime is 0 and back is pressed at 10000, a gap of 10000 ms, so the toast
        // shows and firstTime becomes 10000. A press at 11500 is a gap of 1500 ms, so the app
        // exits.
        long now = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (now - firstTime < 2000) {
                System.exit(0);
            } else {
                ToastUtils.show(getResources().getString(R.string.zdyctccx));
                firstTime = System.currentTimeMillis();
            }
            // Consuming the back key stops the default handling from finishing the activity; other
            // keys go to super.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
