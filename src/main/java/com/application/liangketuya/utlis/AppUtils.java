package com.application.liangketuya.utlis;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.entity.Login;
import com.application.liangketuya.ui.activity.user.LoginActivity;

/**
 * App-wide helpers: the stored login, common dialogs, version name, and small view sizing jobs.
 */
public class AppUtils {

    /**
     * Number dialled by callPhone. Placeholder: the real service number is not in the code.
     */
    private static final String SERVICE_PHONE = "4000000000";

    /**
     * access_token of the stored Login row, "" when nobody is logged in.
     */
    public static String getToken() {
        // greenDAO's unique() throws if more than one Login row exists, so at most one row may be
        // stored.
        Login login = BaseApplication.getDaoSession().getLoginDao().queryBuilder().unique();
        if (login == null || login.getAccess_token() == null) {
            return "";
        }
        return login.getAccess_token();
    }

    /**
     * username of the stored Login row, "" when nobody is logged in.
     */
    public static String getUsername() {
        Login login = BaseApplication.getDaoSession().getLoginDao().queryBuilder().unique();
        if (login == null || login.getUsername() == null) {
            return "";
        }
        return login.getUsername();
    }

    /**
     * Tells the user to log in first and offers the login screen.
     */
    public static void showNoLoginDialog(Context context) {
        // The context must be an Activity, because the dialog needs its window to show.
        new AlertDialog.Builder(context)
                .setMessage(context.getResources().getString(R.string.no_login_tip))
                .setNegativeButton(context.getResources().getString(R.string.cancel), null)
                .setPositiveButton(context.getResources().getString(R.string.go_login),
                        (dialog, which) -> context.startActivity(new Intent(context, LoginActivity.class)))
                .show();
    }

    /**
     * Sets the hint of an EditText in its own size (sp), independent of the input text size.
     */
    public static void setEditTextHintWithSize(EditText editText, String hintText, int size) {
        SpannableString spannableString = new SpannableString(hintText);
        // The true flag makes size device-independent pixels, e.g. 14 gives a 14dp hint.
        spannableString.setSpan(new AbsoluteSizeSpan(size, true), 0, spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(spannableString);
    }

    /**
     * Sets a ListView's height to the sum of its rows and dividers, for lists inside a scroll view.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        // Before the first layout the width is 0, so rows are measured without a width limit, and
        // text that would wrap counts as one line.
        int widthSpec = listView.getWidth() > 0
                ? View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row for every position.
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        // Layout params are null until the ListView has a parent, so call this only after it is
        // added.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows, e.g. 3 rows of 60 px with a 2 px divider give 180 + 4 =
        // 184. An empty adapter gives 0.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }

    /**
     * versionName from the manifest, "" when it has none.
     */
    public static String getVersionName(Context context) {
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            // The manifest may omit versionName, and callers always get a string.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * A dialog that cannot be closed: this version may no longer be used.
     */
    public static void showForcedUpdateDialog(Context context) {
        // No buttons are set and cancelling is off, so neither Back nor an outside touch can close
        // it. Nothing here dismisses it.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(context.getResources().getString(R.string.new_version))
                .setMessage(context.getResources().getString(R.string.forced_update_tip))
                .setCancelable(false)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Opens the dialler with the service number filled in.
     */
    public static void callPhone(Context context) {
        // ACTION_DIAL only fills in the number, so no call permission is needed. startActivity
        // throws if no dialler exists.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SERVICE_PHONE));
        context.startActivity(intent);
    }
}
