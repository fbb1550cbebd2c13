/*
 * Lists the orders fetched under the key "cancel" and shows an empty-state panel when none come
 * back. The user can delete an entry after confirming in a dialog. Creating the view binds the
 * layout fields and starts the list request, and onSuccess handles tag 1 as the list reply and tag
 * 2 as a delete reply. A delete answered "true" starts the list request again. orderList keeps the
 * last fetched list so a tapped position can be turned into an order id.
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
 * 取消订单
 */
public class DealFailureFragment extends BaseFragment implements RequestDataListen {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.tv_empty_content)
    TextView tvEmptyContent;
    private Unbinder unbinder;
    private MyOlderAdapter adapter;
    /**
     * Replaced by each tag-1 reply and read at delete time; null until the first list arrives.
     */
    private List<Order> orderList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_older, container, false);
        // The fields must be bound before initView, since the list reply fills these views; the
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
        LogUtils.e("DealFailureFragment");
        getOrder();
    }

    /**
     *  获取订单
     */
    private void getOrder() {
        // Tag 1 routes the reply to the list branch of onSuccess.
        ApiMethods.orderList("cancel", new MyObserver(this,1));

    }

    /**
     * 显示为空的界面
     */
    private void showEmpty() {
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        tvEmptyContent.setText(getResources().getString(R.string.zwjysbdd));
    }

    private void initData() {

    }

    private void initEvent() {

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null and getView() returns null, which onSuccess checks
        // before using them.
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
            // An empty body or JSON null gives a null list here, handled by the same branch as an
            // empty one.
            orderList = gson.fromJson(data, new TypeToken<List<Order>>(){}.getType());
            if(orderList ==null||orderList.size()==0){
                showEmpty();
            }else{
                // Each reload installs a new layout manager and adapter built on the new
                // orderList.
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                // 重新加载时不重复添加分割线
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new MyItemDecoration(getActivity(), 0));
                }
                adapter = new MyOlderAdapter(getActivity(),orderList);
                recyclerView.setAdapter(adapter);
                // The reported position indexes orderList when the delete is confirmed.
                adapter.setOnDeleteOnClick(position -> {
                    showDeleteDialog(position);
                });
            }
        }else if(requestType ==2){
            dismissProgressDialog();
            // Only a body equal to "true" triggers the toast and the reload; anything else only
            // closes the progress dialog.
            if(data.equals("true")){
                ToastUtils.show(getResources().getString(R.string.delete_success));
                getOrder();
            }
        }
    }

    @Override
    public void errorMessage(String message) {
        // Closes any delete progress dialog and toasts the server's message unchanged.
        dismissProgressDialog();
        ToastUtils.show(message);
    }

    @Override
    public void error(Throwable e) {
        dismissProgressDialog();
        // The raw message is toasted whatever it holds; a message containing "500" adds a second
        // toast, and "401" is only checked when "500" is absent.
        String errMsg = e.getMessage();
        ToastUtils.show(errMsg);
        if (errMsg != null && errMsg.contains("500")) {
            ToastUtils.show(getResources().getString(R.string.server_abnormal));
        }else if (errMsg != null && errMsg.contains("401")) {
            //清除登录信息并重新登录
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            // Wipes both DAO tables and the saved phone key, then starts LoginActivity before
            // finishing all activities tracked by the app manager.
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
            // Inside a lambda, this is still the fragment, so tag 2 sends the reply to this
            // fragment's delete branch; position is resolved against orderList as it stands at
            // confirm time.
            ApiMethods.orderDelete(orderList.get(position).getOrderId(), new MyObserver(this,2));
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Integer width: for a 720-pixel screen, 720 / 4 * 3 = 540.
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getActivity()) / 4 * 3, LinearLayout.LayoutParams.WRAP_CONTENT);
    }
}
