/*
 * Lists articles a page at a time. onCreate reads the type extra, picks the title from it and
 * calls initView, which ties ArticlesAdapter to recordsBeanList and loads page 1; pull-down and
 * pull-up reset or advance page and request again with SIZE. onSuccess replaces or extends the
 * list, derives isOnLoad from the page length and switches between list and empty view, while a
 * 401 failure wipes the stored session and restarts at LoginActivity. A tapped row starts
 * ArticleDetailsActivity.
 */
package com.application.liangketuya.ui.activity.hot;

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
import com.application.liangketuya.base.BaseActivity;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.entity.ArticlePage;
import com.application.liangketuya.net.ApiMethods;
import com.application.liangketuya.net.MyObserver;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.ui.activity.user.LoginActivity;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.LogUtils;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ToastUtils;
import com.application.liangketuya.view.pulltorefresh.PullToRefreshBase;
import com.application.liangketuya.view.pulltorefresh.PullToRefreshScrollView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章列表：articles of one type ("atticleType", e.g. "pttz" platform notices) or, with no type,
 * all articles, a page at a time; a row opens the article.
 */
public class AllArticlesActivity extends BaseActivity implements RequestDataListen {

    /**
     * Set by AllArticlesActivity_ViewBinding during ButterKnife.bind and nulled again by its
     * unbind.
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
     * Page size sent with each request; a page with fewer records is the last one.
     */
    private static final int SIZE = 20;

    /**
     * One-based page number; a pull-down resets it to 1 and a pull-up adds 1.
     */
    private int page = 1;
    /**
     * True while another page may exist; recomputed on each successful answer and checked before
     * any pull-up request.
     */
    private boolean isOnLoad = true;

    /**
     * Null asks for articles of every type.
     */
    private String atticleType;

    /**
     * The adapter holds this same list, so it is only changed in place and never reassigned.
     */
    private List<ArticlePage.RecordsBean> recordsBeanList = new ArrayList<>();
    private ArticlesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_articles);
        ButterKnife.bind(this);
        atticleType = getIntent().getStringExtra("atticleType");
        // Example: "pttz" gives platform_notice; null or any other type gives all_articles.
        // Calling equals on the literal keeps a null extra from throwing.
        setTitle(getResources().getString("pttz".equals(atticleType) ? R.string.platform_notice : R.string.all_articles));
        setLeftImage();
        initView();
    }

    /**
     * 初始化列表和刷新控件并加载第一页
     */
    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list scrolls with the pull-to-refresh scroll view around it.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new ArticlesAdapter(recordsBeanList);
        recyclerView.setAdapter(adapter);
        pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            /**
             * 下拉刷新：重新加载第一页
             */
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Reset before the request so onSuccess, which reads this field, sees 1 and clears
                // the list.
                page = 1;
                getArticlePage(page);
            }

            /**
             * 上拉加载：已到最后一页时只提示没有更多
             */
            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                if (isOnLoad) {
                    // Moved first because onSuccess reads the field: at page 2 it appends instead
                    // of clearing.
                    page++;
                    getArticlePage(page);
                } else {
                    // No request runs, so the pull indicator is released here or it would stay
                    // shown.
                    pullToRefreshScrollView.onRefreshComplete();
                    ToastUtils.show(getResources().getString(R.string.no_more));
                }
            }
        });
        getArticlePage(page);
    }

    private void getArticlePage(int page) {
        showProgressDialog(getResources().getString(R.string.data_loading));
        // The page length asked for here is the same SIZE that onSuccess compares against to
        // decide whether a page was full.
        ApiMethods.articlePage(page, SIZE, atticleType, new MyObserver<>(this, 1));
    }

    /**
     * 显示暂无数据VIEW
     */
    private void showEmpty() {
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        tvEmptyContent.setText(getResources().getString(R.string.zwwz));
    }

    @Override
    public void onSuccess(String str, int requestCode) {
        LogUtils.e("str = " + str);
        dismissProgressDialog();
        pullToRefreshScrollView.onRefreshComplete();
        if (requestCode == 1) {
            ArticlePage articlePage = new Gson().fromJson(str, ArticlePage.class);
            List<ArticlePage.RecordsBean> records = articlePage.getRecords();
            // A first page replaces what was shown; a later page is appended.
            if (page == 1) {
                recordsBeanList.clear();
            }
            if (records != null) {
                recordsBeanList.addAll(records);
            }
            // Example: a page of 20 records sets true; a page of 13, or a missing records list,
            // sets false, so the next pull-up only toasts no_more.
            isOnLoad = records != null && records.size() >= SIZE;
            // Checks the whole list, so an empty later page keeps earlier rows shown.
            if (recordsBeanList.size() == 0) {
                showEmpty();
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void errorMessage(String str) {
        dismissProgressDialog();
        // Shows the server's msg for a nonzero code; rows already shown stay.
        ToastUtils.show(str);
        pullToRefreshScrollView.onRefreshComplete();
    }

    @Override
    public void error(Throwable e) {
        dismissProgressDialog();
        // The kind of failure is told apart only by text in the message; a null message ends after
        // the dialog and indicator are cleared.
        String error = e.getMessage();
        pullToRefreshScrollView.onRefreshComplete();
        LogUtils.e("error = " + error);
        if (error == null) {
            return;
        }
        // "500" is tested first, so a message holding both numbers counts as a server error; other
        // messages are only logged.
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
            // With the two deleteAll calls above, this removes the stored login, cached distance
            // rows and saved phone before the login screen opens.
            PreferencesUtil.clearKey("phone");
            startActivity(new Intent(this, LoginActivity.class));
            ActivityManager.getAppManager().finishAllActivity();
        }
    }

    /**
     * Article rows (title and date); a tap opens the article.
     */
    class ArticlesAdapter extends RecyclerView.Adapter<ArticlesAdapter.ViewHolder> {
        /**
         * The activity's own list, not a copy, so its notifyDataSetChanged calls reflect every
         * clear and addAll.
         */
        private List<ArticlePage.RecordsBean> recordsBeanList;

        public ArticlesAdapter(List<ArticlePage.RecordsBean> recordsBeanList) {
            this.recordsBeanList = recordsBeanList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself; the parent still
            // supplies the layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_articles, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ArticlePage.RecordsBean recordsBean = recordsBeanList.get(position);
            holder.tvMessages.setText(recordsBean.getArticleTitle());
            holder.tvTime.setText(recordsBean.getCreateDate());
            // The listener captures this position's record; rebinding the holder for another row
            // replaces it.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(AllArticlesActivity.this, ArticleDetailsActivity.class);
                // ArticleDetailsActivity inherits from ArticleDetailsListActivity, which reads
                // this extra under the same key.
                intent.putExtra("ArticleId", recordsBean.getArticleId());
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return recordsBeanList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvMessages;
            TextView tvTime;

            public ViewHolder(View itemView) {
                super(itemView);
                tvMessages = itemView.findViewById(R.id.tv_messages);
                tvTime = itemView.findViewById(R.id.tv_time);
            }
        }
    }
}
