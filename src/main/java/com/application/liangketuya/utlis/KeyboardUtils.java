package com.application.liangketuya.utlis;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers.
 */
public class KeyboardUtils {

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view's token is used so the hide still targets this
        // window.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * True when the visible part of the window is at least a quarter of the screen shorter than
     * the root view, i.e. the keyboard covers it.
     */
    public static boolean isInputMethodShowing(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        int rootHeight = decorView.getRootView().getHeight();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // Example: with a 2000px root and a visible bottom of 1300, 700 > 500, so the keyboard
        // counts as showing.
        return rootHeight - rect.bottom > rootHeight / 4;
    }
}
