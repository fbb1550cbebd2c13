package com.application.liangketuya.base;

import androidx.fragment.app.Fragment;

import com.application.liangketuya.view.ProgressWheelDialog;

/**
 * Base of the app's fragments: a shared progress dialog on the host activity.
 */
public class BaseFragment extends Fragment {

    private ProgressWheelDialog mProgressWheelDialog;

    public BaseFragment() {
    }

    /**
     * One dialog is reused, so a second call only changes the text of the one already showing.
     */
    public void showProgressDialog(String content) {
        if (mProgressWheelDialog == null) {
            // Needs the fragment attached, because getActivity() returns null otherwise.
            mProgressWheelDialog = new ProgressWheelDialog(getActivity());
        }
        mProgressWheelDialog.setTitleText(content);
        mProgressWheelDialog.setCancelable(true);
        if (!mProgressWheelDialog.isShowing()) {
            mProgressWheelDialog.show();
        }
    }

    /**
     * Unlike in BaseActivity, nothing here dismisses the dialog when the fragment goes away.
     */
    public void dismissProgressDialog() {
        if (mProgressWheelDialog != null && mProgressWheelDialog.isShowing()) {
            mProgressWheelDialog.dismiss();
        }
    }
}
