/*
 * Lists the orders fetched under the key "all" and shows an empty-state panel instead when none
 * come back. The user can delete an entry after confirming in a dialog. Creating the view binds
 * the layout fields and starts the list request. Replies come back through onSuccess with tag 1
 * for the list and tag 2 for a delete, and a confirmed delete starts a fresh list request.
 * orderList holds the last fetched list, and delete positions index into it.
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
 * 全部订单
 */
public class AllOrdersFragment extends BaseFragment implements RequestDataListen {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.tv_empty_content)
    TextView tvEmptyContent;
    private Unbinder unbinder;
    private MyOlderAdapter adapter;
    /**
     * Latest list from a tag-1 reply, replaced on every reload and read by the delete dialog to
     * turn an adapter position into an order id; null until the first reply arrives.
     */
    private List<Order> orderList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_older, container, false);
        // Binding has to come before initView, because the list reply writes to these view fields;
        // the returned Unbinder is released in onDestroyView.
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
        LogUtils.e("AllOrdersFragment");
        getOrder();
    }

    /**
     *  获取订单
     */
    private void getOrder() {
        // Tag 1 marks the list request and matches the requestType == 1 branch of onSuccess.
        ApiMethods.orderList("all", new MyObserver(AllOrdersFragment.this,1));
    }

    /**
     * 显示为空的界面
     */
    private void showEmpty() {
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        tvEmptyContent.setText(getResources().getString(R.string.zwqbdd));
    }

    private void initData() {

    }

    private void initEvent() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null; from here getView() is null, which is what
        // onSuccess tests before touching them.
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
            // Gson gives null for an empty body or a JSON null, and the next check treats that the
            // same as an empty list.
            orderList = gson.fromJson(data, new TypeToken<List<Order>>(){}.getType());
            if(orderList ==null||orderList.size()==0){
                showEmpty();
            }else{
                // A new layout manager and adapter are set on each reload, so the reply that
                // follows a delete rebuilds the rows from the new orderList instead of patching
                // the old adapter.
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                // 重新加载时不重复添加分割线
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new MyItemDecoration(getActivity(), 0));
                }
                adapter = new MyOlderAdapter(getActivity(),orderList);
                recyclerView.setAdapter(adapter);
                // The adapter hands back the tapped row's position, which showDeleteDialog uses as
                // an index into orderList.
                adapter.setOnDeleteOnClick(position -> {
                    showDeleteDialog(position);
                });
            }
        }else if(requestType ==2){
            dismissProgressDialog();
            // Only the exact body "true" counts as deleted; any other reply just closes the
            // progress dialog, with no toast and no reload.
            if(data.equals("true")){
                ToastUtils.show(getResources().getString(R.string.delete_success));
                getOrder();
            }
        }
    }

    @Override
    public void errorMessage(String message) {
        // Closes any progress dialog left by a delete, then toasts the message exactly as
        // received.
        dismissProgressDialog();
        ToastUtils.show(message);
    }

    @Override
    public void error(Throwable e) {
        dismissProgressDialog();
        // The raw message is always toasted first and the checks below add to it by substring, so
        // a message holding both "500" and "401" takes only the 500 branch.
        String errMsg = e.getMessage();
        ToastUtils.show(errMsg);
        if (errMsg != null && errMsg.contains("500")) {
            ToastUtils.show(getResources().getString(R.string.server_abnormal));
        }else if (errMsg != null && errMsg.contains("401")) {
            //清除登录信息并重新登录
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            // Clears both stored DAO tables and the saved phone key, then opens LoginActivity
            // before finishing every activity tracked by the app manager.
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
            // orderList is read when the user confirms, so position refers to the list as loaded
            // at that moment; tag 2 routes the reply to the delete branch of onSuccess.
            ApiMethods.orderDelete(orderList.get(position).getOrderId(), new MyObserver(AllOrdersFragment.this,2));
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Width uses integer division before multiplying: a 1080-pixel screen gives 1080 / 4 * 3 =
        // 810, while 1079 gives 269 * 3 = 807.
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getActivity()) / 4 * 3, LinearLayout.LayoutParams.WRAP_CONTENT);
    }
}
