package com.application.liangketuya.utlis;

import android.text.TextUtils;
import android.widget.Toast;

import com.application.liangketuya.base.BaseApplication;

/**
 * Short toasts on the app context; a null or empty message shows nothing.
 */
public class ToastUtils {

    public static void show(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context lets callers without an activity show a toast; call on the main
        // thread.
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
