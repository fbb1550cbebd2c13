/*
 * Shows the user's collection in pages of 20 inside a pull-to-refresh scroll view, with a
 * management mode for selecting and deleting entries. A pull-down empties the list and asks for
 * page 1; a pull-up works out the next page from how many records are loaded. Both go through
 * getCollectionList, and the reply reaches onSuccess with request code 1. The delete dialog takes
 * the checked rows from the adapter's position map and posts their ids as JSON, and request code 2
 * in onSuccess reloads from page 1. Failures end the progress dialog and the pull, and a 401
 * message sends the user back to login.
 */
package com.application.liangketuya.ui.activity.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.adapter.MyCollectAdapter;
import com.application.liangketuya.base.BaseActivity;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.entity.Collection;
import com.application.liangketuya.net.ApiMethods;
import com.application.liangketuya.net.MyObserver;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.ui.activity.user.LoginActivity;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.LogUtils;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ScreenUtils;
import com.application.liangketuya.utlis.ToastUtils;
import com.application.liangketuya.view.pulltorefresh.PullToRefreshBase;
import com.application.liangketuya.view.pulltorefresh.PullToRefreshScrollView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 文件描述：我的收藏
 */
public class MyCollectActivity extends BaseActivity implements View.OnClickListener, RequestDataListen {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.pull_refresh_scroll)
    PullToRefreshScrollView pullToRefreshScrollView;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.tv_empty_content)
    TextView tvEmptyContent;
    @BindView(R.id.ll_data_view)
    LinearLayout llDataView;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tv_check_all)
    TextView tvCheckAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * One-based page number sent to the collection list request; a pull-down resets it to 1 and a
     * pull-up asks for the page after the loaded records, so a failed page is asked for again.
     */
    private int page;

    /**
     * Gates pull-down refresh; while false a pull-down only ends the pull animation. Each
     * non-empty page sets it back to true.
     */
    private boolean isOnRefresh = true;
    /**
     * Starts true; a page shorter than 20 records sets it false, after which a pull-up only ends
     * the pull and shows the no-more toast.
     */
    private boolean isOnLoad = true;

    /**
     * Management mode flag. rightTextView flips it, and a successful delete turns it off.
     */
    public boolean showCheckBox = false;

    /**
     * Tracks the select-all button's state; each tap flips it along with the button's text.
     */
    private boolean all = false;

    /**
     * Stays null until a page with records arrives, and onClick returns early while it is null.
     */
    private MyCollectAdapter adapter;
    private AlertDialog dialog;

    /**
     * Ids picked for deletion. They are rebuilt from the adapter's map on each confirm and sent
     * sorted.
     */
    private List<String> idList = new ArrayList<>();

    /**
     * Every record loaded so far across pages, in arrival order. Its indexes match the row
     * positions used as keys in the adapter's selection map.
     */
    private List<Collection.RecordsBean> recordsBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        // Binding must follow setContentView, because it looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.my_collect));
        setLeftImage();
        setRightTextView(getResources().getString(R.string.management), "#5A6164");
        // initView already sends the first page request; initEvent only adds the click listeners
        // for the bottom bar.
        initView();
        initEvent();
    }

    /**
     * 切换管理模式：显示或隐藏勾选框和底部的全选/删除栏
     */
    @Override
    public void rightTextView(View view) {
        super.rightTextView(view);
        // The same button both enters and leaves management mode; its text switches between
        // management and cancel to show which tap comes next.
        if (showCheckBox) {
            showCheckBox = false;
            setRightTextView(getResources().getString(R.string.management), "#5A6164");
            llSelect.setVisibility(View.GONE);
        } else {
            showCheckBox = true;
            setRightTextView(getResources().getString(R.string.cancel), "#5A6164");
            llSelect.setVisibility(View.VISIBLE);
        }
        // Rows are redrawn so they pick up the new mode, but only once a page has created the
        // adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化刷新控件并加载第一页
     */
    private void initView() {
        // The first request is always for page 1.
        page = 1;
        /**
         * 配置pullrefreshview的模式为上下模式，即可上拉也可下拉
         */
        pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        /**
         * 监听刷新
         */
        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            /**
             * 下拉刷新
             * @param refreshView
             */
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                /**
                 * 分页加载时要先清空集合，同时把页数重置为1，不然就成了继续上一页的加载了。
                 * isOnRefresh为true时可以下拉刷新，否则直接结束刷新。
                 */
                if (isOnRefresh) {
                    recordsBeanList.clear();
                    page = 1;
                    getCollectionList(page);
                } else {
                    pullToRefreshScrollView.onRefreshComplete();
                }
            }

            /**
             * 上拉加载
             * @param refreshView
             */
            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                LogUtils.e("isOnLoad = " + isOnLoad);
                /**
                 * 判断是否能上拉加载更多，isOnLoad的类型为布尔值，true为可以加载，false为不可以加载。
                 * false 的出现是表示已经加载到底了，没办法再加载了。如果不能加载则刷新完成
                 */
                if (isOnLoad) {
                    // Integer division turns the loaded count into the next page. For example, 40
                    // records give 40/20+1 = 3, and 25 records give 25/20+1 = 2.
                    page = recordsBeanList.size() / 20 + 1;
                    getCollectionList(page);
                } else {
                    pullToRefreshScrollView.onRefreshComplete();
                    ToastUtils.show(getResources().getString(R.string.no_more));
                }
            }
        });
        // Initial load, before any pull gesture.
        getCollectionList(page);
    }

    /**
     * 获取已收藏的列表
     */
    private void getCollectionList(int page) {
        // The progress dialog is dismissed in onSuccess, errorMessage and error.
        showProgressDialog(getResources().getString(R.string.data_loading));
        // The page size of 20 must match the 20 used in onPullUpToRefresh and onSuccess. Request
        // code 1 routes the reply to the list branch of onSuccess.
        ApiMethods.collectionList(page, 20, new MyObserver<>(this, 1));
    }

    private void initEvent() {
        tvCheckAll.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
    }

    /**
     * 显示暂无数据VIEW
     */
    private void showEmpty() {
        // The list is hidden and the empty placeholder shown with the no-collection text.
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        tvEmptyContent.setText(getResources().getString(R.string.zwsc));
    }

    @Override
    public void onClick(View v) {
        // Before a page with records has come, there is nothing to select or delete.
        if (adapter == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_check_all://全选
                if (all == false) {
                    all = true;
                    // Select all also clears idList, so ids gathered by an earlier delete
                    // attempt are not sent twice.
                    adapter.All();
                    idList.clear();
                    tvCheckAll.setText(getResources().getString(R.string.invert_selection));
                } else {
                    all = false;
                    adapter.neverall();
                    tvCheckAll.setText(getResources().getString(R.string.check_all));
                }
                LogUtils.e("all = " + all);
                break;
            case R.id.tv_delete:
                showDeleteDialog();
                break;
        }
    }

    /**
     * 删除Dialog
     */
    private void showDeleteDialog() {
        // Inflated without a parent; the dialog's own window holds the view.
        View view = LayoutInflater.from(this).inflate(R.layout.delete_collect_dialog_layout, null, false);
        dialog = new AlertDialog.Builder(this).setView(view).create();
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvDetermine = view.findViewById(R.id.tv_determine);
        // Cancel only closes the dialog; nothing is sent.
        tvCancel.setOnClickListener(view1 -> dialog.dismiss());
        tvDetermine.setOnClickListener(view2 -> {
            // Only this confirm's selection is sent, not the ids of an earlier failed attempt.
            idList.clear();
            Map<Integer, Boolean> map = adapter.getMap();
            for (int i = 0; i < recordsBeanList.size(); i++) {
                // Map key i is the row position, so it picks recordsBeanList entry i.
                // getCollectionData gives the id that is sent.
                if (map.get(i)) {
                    idList.add(recordsBeanList.get(i).getCollectionData());
                }
            }
            if (idList != null && idList.size() != 0) {
                // The ids are strings and sort by character, so "12" comes before "3".
                Collections.sort(idList);
            }
            showProgressDialog(getResources().getString(R.string.data_loading));
            // Gson writes the list as a JSON array of strings, such as ["12","3"].
            String json = new Gson().toJson(idList);
            LogUtils.e("json = " + json);
            ApiMethods.cancelCollection(RequestBody.create(MediaType.parse("application/json; " +
                            "charset=utf-8"), json),
                    new MyObserver<>(MyCollectActivity.this, 2));
            // The dialog closes at once; the outcome arrives later in onSuccess, errorMessage or
            // error.
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The width is set after show(). With a 1000 px screen, 1000/4 = 250 and 250*3 = 750 px,
        // three quarters of the width; height wraps the content.
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(this) / 4 * 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 请求成功回调
     */
    @Override
    public void onSuccess(String str, int requestCode) {
        LogUtils.e("str = " + str);
        dismissProgressDialog();
        Gson gson = new Gson();
        // The request code passed to MyObserver: 1 is a page of the list, 2 is a delete.
        if (requestCode == 1) {
            // The TypeToken gives Gson the full Collection type for parsing the reply string.
            Collection collection = gson.fromJson(str, new TypeToken<Collection>() {
            }.getType());
            if (collection != null) {
                List<Collection.RecordsBean> records = collection.getRecords();
                if (records != null && records.size() != 0) {
                    // Records are appended, so a pull-up page adds to what is already shown.
                    recordsBeanList.addAll(records);
                    // Undoes showEmpty() and setRightGone() of an earlier empty answer.
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    findViewById(R.id.tv_base_right).setVisibility(View.VISIBLE);
                    pullToRefreshScrollView.onRefreshComplete();
                    isOnRefresh = true;
                    // A full page of 20 means more may follow; for example, 13 records mark the
                    // end.
                    if (records.size() < 20) {
                        isOnLoad = false;
                    } else {
                        isOnLoad = true;
                    }
                    if (recordsBeanList.size() != 0 && recordsBeanList != null) {
                        // A new adapter is set on every page; the divider is added once.
                        LinearLayoutManager manager = new LinearLayoutManager(this);
                        // A new layout manager is set on each page, along with a new adapter.
                        recyclerView.setLayoutManager(manager);
                        if (recyclerView.getItemDecorationCount() == 0) {
                            // The divider count check keeps a second page from adding a second
                            // divider.
                            recyclerView.addItemDecoration(new DividerItemDecoration(this,
                                    DividerItemDecoration.VERTICAL));
                        }
                        // The adapter is built over the whole accumulated list, not just the new
                        // page.
                        adapter = new MyCollectAdapter(this, recordsBeanList);
                        recyclerView.setAdapter(adapter);
                    } else {
                        showEmpty();
                    }
                } else {
                    // An empty answer ends the pull; only with nothing loaded does it show the
                    // empty view and hide the manage button.
                    pullToRefreshScrollView.onRefreshComplete();
                    if (recordsBeanList.isEmpty()) {
                        showEmpty();
                        setRightGone();
                    }
                }
            }
        } else if (requestCode == 2) {
            // After a delete the list is rebuilt from page 1, and management mode and the bottom
            // bar are turned off.
            ToastUtils.show(getResources().getString(R.string.delete_success));
            page = 1;
            getCollectionList(page);
            idList.clear();
            recordsBeanList.clear();
            showCheckBox = false;
            setRightTextView(getResources().getString(R.string.management), "#5A6164");
            llSelect.setVisibility(View.GONE);
        }
    }

    @Override
    public void errorMessage(String str) {
        dismissProgressDialog();
        // errorMessage carries a message string to show; unlike error, it never clears login data.
        ToastUtils.show(str);
        pullToRefreshScrollView.onRefreshComplete();
    }

    @Override
    public void error(Throwable e) {
        dismissProgressDialog();
        String error = e.getMessage();
        // The pull animation is ended before the message is checked, so it also ends when the
        // message is null.
        pullToRefreshScrollView.onRefreshComplete();
        LogUtils.e("error = " + error);
        if (error == null) {
            return;
        }
        // Status codes are matched as substrings anywhere in the exception message.
        if (error.contains("500")) {
            ToastUtils.show(getResources().getString(R.string.server_abnormal));
        } else if (error.contains("401")) {
            /**
             * 清除登录信息
             */
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            /**
             * 清除本地缓存的数据
             */
            BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
            // The stored phone key is removed along with the login and cached tables.
            PreferencesUtil.clearKey("phone");
            // Login is started first, and then ActivityManager's finishAllActivity is called.
            startActivity(new Intent(this, LoginActivity.class));
            ActivityManager.getAppManager().finishAllActivity();
        }
    }

}
