/*
 * Shows courses in a list that grows a page at a time. onCreate reads the filter extras and the
 * title, then initView ties the adapter to recordsBeanList and loads page 1; pulls on the scroll
 * view reset or advance the page field and request again. Answers come back through the
 * RequestDataListen callbacks, where onSuccess clears or extends the list, derives isOnLoad from
 * the page length and switches between list and empty view. A 401 failure wipes the stored session
 * and restarts at LoginActivity.
 */
package com.application.liangketuya.ui.activity.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.adapter.ClassClassificationDetailsAdapter;
import com.application.liangketuya.base.BaseActivity;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.entity.CoursePage;
import com.application.liangketuya.net.ApiMethods;
import com.application.liangketuya.net.MyObserver;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.ui.activity.user.LoginActivity;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.LogUtils;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ToastUtils;
import com.application.liangketuya.view.MyItemDecoration;
import com.application.liangketuya.view.pulltorefresh.PullToRefreshBase;
import com.application.liangketuya.view.pulltorefresh.PullToRefreshScrollView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程列表：courses matching the filters its caller passes (category, exam point, teaching way,
 * boutique, recommended or a search text), a page at a time.
 */
public class ClassClassificationDetailsActivity extends BaseActivity implements RequestDataListen {

    /**
     * Set by ClassClassificationDetailsActivity_ViewBinding during ButterKnife.bind in onCreate
     * and set back to null by its unbind.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.pull_refresh_scroll)
    PullToRefreshScrollView pullToRefreshScrollView;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.tv_empty_content)
    TextView tvEmptyContent;

    /**
     * coursePage sends no page size, so the server's default page size of 10 applies; a page with
     * fewer records is the last one.
     */
    private static final int SIZE = 10;

    /**
     * One-based page number; a pull-down resets it to 1 and a pull-up adds 1.
     */
    private int page = 1;
    /**
     * True while another page may exist; each successful answer recomputes it from the page
     * length, and a pull-up only sends a request when it is true.
     */
    private boolean isOnLoad = true;

    /**
     * Filters from the caller; an absent extra is null and leaves that filter out of the request.
     */
    private String courseName;
    private String typeId;
    private String type;
    private String taughtWayType;
    private String boutiqueFlag;
    private String recommendFlag;

    /**
     * The adapter is built with this very list, so it is only changed in place (clear, addAll) and
     * never reassigned; notifyDataSetChanged then redraws from it.
     */
    private List<CoursePage.RecordsBean> recordsBeanList = new ArrayList<>();
    private ClassClassificationDetailsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_classification_details);
        ButterKnife.bind(this);
        setTitle(getIntent().getStringExtra("title"));
        setLeftImage();
        // The filters are read before initView, because initView sends the first request that uses
        // them.
        courseName = getIntent().getStringExtra("courseName");
        typeId = getIntent().getStringExtra("typeId");
        type = getIntent().getStringExtra("type");
        taughtWayType = getIntent().getStringExtra("taughtWayType");
        boutiqueFlag = getIntent().getStringExtra("boutiqueFlag");
        recommendFlag = getIntent().getStringExtra("recommendFlag");
        initView();
    }

    /**
     * 初始化列表和刷新控件并加载第一页
     */
    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list scrolls with the pull-to-refresh scroll view around it.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new MyItemDecoration(this, 0));
        adapter = new ClassClassificationDetailsAdapter(this, recordsBeanList);
        recyclerView.setAdapter(adapter);
        pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            /**
             * 下拉刷新：重新加载第一页
             */
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Reset before the request so that onSuccess, which reads this field, sees 1 and
                // replaces the list.
                page = 1;
                getCoursePage(page);
            }

            /**
             * 上拉加载：已到最后一页时只提示没有更多
             */
            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                if (isOnLoad) {
                    // The field moves first because onSuccess reads it: at page 2 it appends
                    // instead of clearing.
                    page++;
                    getCoursePage(page);
                } else {
                    // No request runs here, so the pull indicator must be released or it stays
                    // shown.
                    pullToRefreshScrollView.onRefreshComplete();
                    ToastUtils.show(getResources().getString(R.string.no_more));
                }
            }
        });
        getCoursePage(page);
    }

    /**
     * The parameter shadows the field of the same name; every caller passes the field.
     */
    private void getCoursePage(int page) {
        showProgressDialog(getResources().getString(R.string.data_loading));
        // The search text goes out as selMsg and the dictionary value "type" as testPoint.
        ApiMethods.coursePage(null, null, taughtWayType, typeId, type, null, courseName, boutiqueFlag,
                recommendFlag, page, new MyObserver<>(this, 1));
    }

    /**
     * 显示暂无数据VIEW
     */
    private void showEmpty() {
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        tvEmptyContent.setText(getResources().getString(R.string.zwkc));
    }

    @Override
    public void onSuccess(String str, int requestCode) {
        LogUtils.e("str = " + str);
        // Dialog and pull indicator are released for every answer, before the request code is
        // checked.
        dismissProgressDialog();
        pullToRefreshScrollView.onRefreshComplete();
        if (requestCode == 1) {
            CoursePage coursePage = new Gson().fromJson(str, CoursePage.class);
            List<CoursePage.RecordsBean> records = coursePage.getRecords();
            // A first page replaces what was shown; a later page is appended.
            if (page == 1) {
                recordsBeanList.clear();
            }
            if (records != null) {
                recordsBeanList.addAll(records);
            }
            // A full page of SIZE means more may follow. Example: page 1 with 10 records gives
            // true; page 2 with 4 gives false, so the next pull-up only toasts no_more; null
            // records also give false.
            isOnLoad = records != null && records.size() >= SIZE;
            // Judged on the whole list, so a short or empty later page keeps earlier rows on
            // screen; only an empty first page shows the empty view.
            if (recordsBeanList.size() == 0) {
                showEmpty();
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
            // Needed after every change to recordsBeanList, since the adapter reads that same
            // list.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void errorMessage(String str) {
        // The server answered with a nonzero code; the rows already shown stay as they were.
        dismissProgressDialog();
        ToastUtils.show(str);
        pullToRefreshScrollView.onRefreshComplete();
    }

    @Override
    public void error(Throwable e) {
        dismissProgressDialog();
        String error = e.getMessage();
        pullToRefreshScrollView.onRefreshComplete();
        LogUtils.e("error = " + error);
        if (error == null) {
            return;
        }
        // Substring checks on the message: one holding "500" shows server_abnormal even if it also
        // holds "401", since this test comes first; other texts are only logged.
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
            // Together with the two deleteAll calls above, this removes the stored login, cached
            // distance rows and saved phone before the login screen opens.
            PreferencesUtil.clearKey("phone");
            startActivity(new Intent(this, LoginActivity.class));
            ActivityManager.getAppManager().finishAllActivity();
        }
    }
}
