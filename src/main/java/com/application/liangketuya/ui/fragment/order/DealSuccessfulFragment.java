/*
 * Lists the orders fetched under the key "payed" and shows an empty-state panel when the reply
 * holds no entries. The user can remove an entry after confirming in a dialog. Creating the view
 * binds the layout fields and sends the list request. onSuccess handles tag 1 as the list reply
 * and tag 2 as the delete reply, and a delete answered "true" sends the list request again.
 * orderList holds the last fetched list, which maps a tapped position to an order id.
 */
package com.application.liangketuya.ui.fragment.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.application.liangketuya.R;
import com.application.liangketuya.adapter.MyOlderAdapter;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.base.BaseFragment;
import com.application.liangketuya.entity.Order;
import com.application.liangketuya.net.ApiMethods;
import com.application.liangketuya.net.MyObserver;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.ui.activity.user.LoginActivity;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.LogUtils;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ScreenUtils;
import com.application.liangketuya.utlis.ToastUtils;
import com.application.liangketuya.view.MyItemDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 完成订单
 */
public class DealSuccessfulFragment extends BaseFragment implements RequestDataListen {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.tv_empty_content)
    TextView tvEmptyContent;
    private Unbinder unbinder;
    private MyOlderAdapter adapter;
    /**
     * Null until the first tag-1 reply, then replaced by each one; the delete dialog reads it on
     * confirm.
     */
    private List<Order> orderList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_older, container, false);
        // The fields are bound before initView starts the request whose reply fills them; the
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        initEvent();
        return view;
    }

    /**
     * 初始化布局
     */
    private void initView() {
        LogUtils.e("DealSuccessfulFragment");
        getOrder();
    }

    /**
     *  获取订单
     */
    private void getOrder() {
        // Tag 1 is matched by the requestType == 1 branch of onSuccess.
        ApiMethods.orderList("payed", new MyObserver(this,1));
    }

    /**
     * 显示为空的界面
     */
    private void showEmpty() {
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        tvEmptyContent.setText(getResources().getString(R.string.zwjycgdd));
    }

    private void initData() {

    }

    private void initEvent() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields to null; getView() is null from here on, which is what onSuccess
        // checks before touching them.
        unbinder.unbind();
    }

    @Override
    public void onSuccess(String data, int requestType) {
        // A reply that comes after onDestroyView finds the views unbound and is dropped.
        if (getView() == null) {
            return;
        }
        Gson gson = new Gson();
        if(requestType == 1){
            // Gson returns null for an empty body or JSON null, which the check below treats as no
            // orders.
            orderList = gson.fromJson(data, new TypeToken<List<Order>>(){}.getType());
            if(orderList ==null||orderList.size()==0){
                showEmpty();
            }else{
                // A new layout manager and adapter are installed on every reload rather than
                // updating the previous adapter.
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                // 重新加载时不重复添加分割线
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new MyItemDecoration(getActivity(), 0));
                }
                adapter = new MyOlderAdapter(getActivity(),orderList);
                recyclerView.setAdapter(adapter);
                // The row position passed back here becomes an index into orderList in
                // showDeleteDialog.
                adapter.setOnDeleteOnClick(position -> {
                    showDeleteDialog(position);
                });
            }
        }else if(requestType ==2){
            dismissProgressDialog();
            // Only the exact reply "true" shows the toast and reloads; any other value just closes
            // the progress dialog.
            if(data.equals("true")){
                ToastUtils.show(getResources().getString(R.string.delete_success));
                getOrder();
            }
        }
    }

    @Override
    public void errorMessage(String message) {
        // Closes any delete progress dialog and toasts the message as received.
        dismissProgressDialog();
        ToastUtils.show(message);
    }

    @Override
    public void error(Throwable e) {
        dismissProgressDialog();
        String errMsg = e.getMessage();
        // The raw message is always toasted; "500" adds a second toast, and "401" is only acted on
        // when "500" is not in the message.
        ToastUtils.show(errMsg);
        if (errMsg != null && errMsg.contains("500")) {
            ToastUtils.show(getResources().getString(R.string.server_abnormal));
        }else if (errMsg != null && errMsg.contains("401")) {
            //清除登录信息并重新登录
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            // Clears both DAO tables and the saved phone key, then starts LoginActivity before
            // finishing every tracked activity.
            BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
            PreferencesUtil.clearKey("phone");
            startActivity(new Intent(getActivity(), LoginActivity.class));
            ActivityManager.getAppManager().finishAllActivity();
        }
    }
    /**
     * 提示删除
     */
    private void showDeleteDialog(int position) {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.delete_older_dialog_layout, null, false);
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(dialogView).create();
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tvDetermine = dialogView.findViewById(R.id.tv_determine);
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvDetermine.setOnClickListener(v -> {
            showProgressDialog(getResources().getString(R.string.ddscz));
            // this inside the lambda is the fragment itself, so tag 2 reaches its delete branch;
            // position is looked up in orderList as it stands when the user confirms.
            ApiMethods.orderDelete(orderList.get(position).getOrderId(), new MyObserver(this,2));
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Integer width: a 1440-pixel screen gives 1440 / 4 * 3 = 1080.
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getActivity()) / 4 * 3, LinearLayout.LayoutParams.WRAP_CONTENT);
    }
}
