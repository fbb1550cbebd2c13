/*
 * Lets the user edit the nickname passed in as the "userName" intent extra and send it to the
 * server. Tapping the confirm button checks the trimmed text, shows a progress dialog and calls
 * ApiMethods.updateUser with tag 1. The reply arrives in onSuccess, errorMessage or error, and
 * each of these dismisses the dialog. An accepted reply returns the new nickname to the caller as
 * the activity result and finishes the screen.
 */
package com.application.liangketuya.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.net.ApiMethods;
import com.application.liangketuya.net.MyObserver;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.LogUtils;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ToastUtils;

import java.util.HashMap;

public class ModifyNicknameActivity extends BaseActivity implements View.OnClickListener, RequestDataListen {

    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.bt_determine)
    Button btDetermine;

    private String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_nickname);
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.modify_nickname));
        setLeftImage();
        initView();
        initEvent();
    }

    private void initView() {
        // Pre-fills the field with the caller's current nickname; without the extra, setText(null)
        // leaves the field empty.
        userName = getIntent().getStringExtra("userName");
        etNickname.setText(userName);
    }

    private void initEvent() {
        btDetermine.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_determine:
                // Whitespace-only input counts as empty, so "   " shows a toast and sends nothing.
                if (TextUtils.isEmpty(etNickname.getText().toString().trim())) {
                    ToastUtils.show(getResources().getString(R.string.qsrnc));
                    return;
                }
                showProgressDialog(getResources().getString(R.string.sjtjz));

                HashMap<String, String> hashMap = new HashMap<>();
                // The "type" entry names the field being changed, and the value under "userName"
                // is trimmed, so "  Tom " is sent as "Tom".
                hashMap.put("type", "userName");
                hashMap.put("userName", etNickname.getText().toString().trim());
                LogUtils.e("hashMap = " + hashMap);
                ApiMethods.updateUser(hashMap, new MyObserver<>(this, 1));
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String str, int tag) {
        LogUtils.e("str = " + str);
        dismissProgressDialog();

        if (tag == 1) {
            // Both the bare word and its JSON-quoted form count as success; any other tag 1 body
            // only closes the dialog and leaves the screen open.
            if (str.equals("success") || str.equals("\"success\"")) {
                ToastUtils.show(getResources().getString(R.string.nickname_modified_successfully));
                Intent intent = new Intent();
                // Reads the field again, so the caller gets the trimmed text that was sent, under
                // the same "userName" key it passed in.
                intent.putExtra("userName", etNickname.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void errorMessage(String message) {
        dismissProgressDialog();
        ToastUtils.show(message);
    }

    @Override
    public void error(Throwable throwable) {
        dismissProgressDialog();
        String str = throwable.getMessage();
        ToastUtils.show(str);
        // The codes are found by substring, after the raw message has already been shown; "500" is
        // tested first, so a message containing both codes only gets the server toast.
        if (str != null && str.contains("500")) {
            ToastUtils.show(getResources().getString(R.string.server_abnormal));
        } else if (str != null && str.contains("401")) {
            // Session no longer valid: clear local login data and go back to login
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
            PreferencesUtil.clearKey("phone");
            startActivity(new Intent(ModifyNicknameActivity.this, LoginActivity.class));
            ActivityManager.getAppManager().finishAllActivity();
        }
    }
}
