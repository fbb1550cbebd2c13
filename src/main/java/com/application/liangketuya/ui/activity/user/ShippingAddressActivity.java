/*
 * Lists the user's shipping addresses fetched from the server and lets the user add, edit, delete
 * or, when opened with type "1", pick one. Requests report back through onSuccess with a tag: 1
 * for the list load, 2 for a delete, which simply reloads the list. Adding (request 99) and
 * editing (request 999) happen in NewAddressActivity, and a RESULT_OK from either triggers another
 * load. Every load rebuilds the adapter over the freshly parsed addressList, which the click
 * lambdas index by position.
 */
package com.application.liangketuya.ui.activity.user;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.adapter.ShippingAddressAdapter;
import com.application.liangketuya.base.BaseActivity;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.entity.Address;
import com.application.liangketuya.net.ApiMethods;
import com.application.liangketuya.net.MyObserver;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.LogUtils;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ScreenUtils;
import com.application.liangketuya.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ShippingAddressActivity extends BaseActivity implements RequestDataListen {


    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_empty_content)
    TextView tvEmptyContent;
    private ShippingAddressAdapter adapter;

    private List<Address> addressList = new ArrayList<>();
    /**
     * Extra passed in by the caller; only the value "1" turns item taps into picking an address
     * for the caller.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipping_address);
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.shipping_address));
        setLeftImage();
        setRightTextView(getResources().getString(R.string.new_address), "#FF840A");
        initView();
        initEvent();
    }

    @Override
    public void rightTextView(View view) {
        super.rightTextView(view);
        Intent intent = new Intent(ShippingAddressActivity.this, NewAddressActivity.class);
        intent.putExtra("type", "1");
        // Request code 99 is what onActivityResult matches to reload the list after a new address
        // is saved.
        startActivityForResult(intent, 99);
    }

    private void initView() {
        type = getIntent().getStringExtra("type");
        addressList();

    }

    private void addressList() {
        showProgressDialog(getResources().getString(R.string.data_loading));
        // Tag 1 routes the response to the list branch of onSuccess; the progress dialog stays up
        // until onSuccess, errorMessage or error dismisses it.
        ApiMethods.addresList(new MyObserver<>(ShippingAddressActivity.this, 1));
    }

    private void showEmpty() {
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        tvEmptyContent.setText(getResources().getString(R.string.hmyszshdz));
    }

    private void showDeleteDialog(int position) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.delete_dialog_layout, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .create();
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tvDetermine = dialogView.findViewById(R.id.tv_determine);
        tvCancel.setOnClickListener(view -> dialog.dismiss());
        tvDetermine.setOnClickListener(view -> {
            // The position was captured when the dialog opened; the address id at that index is
            // sent, and tag 2 makes onSuccess reload the list once the delete succeeds.
            ApiMethods.addresDelete(addressList.get(position).getAddressId(), new MyObserver<>(ShippingAddressActivity.this, 2));
            dialog.dismiss();
        });
        //点击外部消失
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Width is three quarters of the screen, divided first: a 1080-pixel screen gives 1080 / 4
        // * 3 = 810; set after show() so it applies to the displayed window.
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void initEvent() {


    }

    @Override
    public void onSuccess(String data, int tag) {
        dismissProgressDialog();
        Gson gson = new Gson();
        // Tag 1 is the list load and tag 2 a delete; any other tag only dismisses the progress
        // dialog.
        if (tag == 1) {
            // An earlier parse may have left addressList null.
            if (addressList != null) {
                addressList.clear();
            }
            // Gson yields null for empty input, which the check below treats like an empty list.
            addressList = gson.fromJson(data, new TypeToken<List<Address>>() {
            }.getType());
            if (addressList == null || addressList.size() == 0) {
                showEmpty();
                return;
            }
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager llm = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(llm);
            // The divider is added once; the list reloads after each add, edit and delete.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new DividerItemDecoration(ShippingAddressActivity.this, DividerItemDecoration.VERTICAL));
            }
            // A fresh adapter is built over the new list on each load, so the listeners below are
            // set again every time.
            adapter = new ShippingAddressAdapter(addressList);
            recyclerView.setAdapter(adapter);
            if (adapter != null) {
                adapter.setClickListener(position -> {
                    Intent intent = new Intent(ShippingAddressActivity.this, NewAddressActivity.class);
                    // Edits go through request 999 with the chosen address id; onActivityResult
                    // reloads only on RESULT_OK.
                    intent.putExtra("AddressId", addressList.get(position).getAddressId());
                    intent.putExtra("type", "Modify");
                    startActivityForResult(intent, 999);
                    return false;
                });
                adapter.setLongClickListener(position -> {
                    showDeleteDialog(position);
                    return false;
                });
                adapter.setmOnClickListener(position -> {
                    // Only in pick mode does a tap return the tapped Address to the caller and
                    // close this screen; otherwise it does nothing.
                    if ("1".equals(type)) {
                        Intent intent = new Intent();
                        intent.putExtra("address", addressList.get(position));
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    return false;
                });
            }
        } else if (tag == 2) {
            // After a delete the whole list is fetched again rather than removing the row locally.
            initView();
        }
    }

    @Override
    public void errorMessage(String errorMessage) {
        dismissProgressDialog();
        ToastUtils.show(errorMessage);
    }

    @Override
    public void error(Throwable e) {
        dismissProgressDialog();
        // The raw message is shown before any check; a null message stops further handling.
        String message = e.getMessage();
        ToastUtils.show(message);
        if (message == null) {
            return;
        }
        // Status codes are matched as substrings, so a message containing "500" anywhere, such as
        // one with "1500", takes this branch; "401" clears the session and returns to login like
        // the settings logout.
        if (message.contains("500")) {
            ToastUtils.show(getResources().getString(R.string.server_abnormal));
        } else if (message.contains("401")) {
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
            PreferencesUtil.clearKey("phone");
            startActivity(new Intent(this, LoginActivity.class));
            ActivityManager.getAppManager().finishAllActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("resultCode = " + resultCode);
        // Both request codes reload only on RESULT_OK; a cancelled add or edit leaves the current
        // list as is.
        if (requestCode == 999) {//修改地址
            if (resultCode == RESULT_OK) {
                addressList();
            }
        } else if (requestCode == 99) {//添加地址
            if (resultCode == RESULT_OK) {
                addressList();
            }
        }
    }
}
