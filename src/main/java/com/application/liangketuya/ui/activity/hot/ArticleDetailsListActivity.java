/*
 * Shows one article. onCreate binds the views and initView sends a single request for the id in
 * the "ArticleId" extra, after which onSuccess fills the title, source, date, picture and web view
 * body. There is no paging or refresh here, and a 401 failure wipes the stored session and
 * restarts at LoginActivity.
 */
package com.application.liangketuya.ui.activity.hot;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.entity.Article;
import com.application.liangketuya.net.ApiMethods;
import com.application.liangketuya.net.MyObserver;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.ui.activity.user.LoginActivity;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.GlideUtils;
import com.application.liangketuya.utlis.LogUtils;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ToastUtils;
import com.google.gson.Gson;

/**
 * 文章详情：one article (title, source, date, picture and HTML body), opened from Hot's latest
 * articles with "ArticleId".
 */
public class ArticleDetailsListActivity extends BaseActivity implements RequestDataListen {

    /**
     * Set by ButterKnife.bind in onCreate; not usable before it.
     */
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_press)
    TextView tvPress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.wb_content)
    WebView wbContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_details_list);
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.article_details));
        setLeftImage();
        initView();
    }

    private void initView() {
        showProgressDialog(getResources().getString(R.string.data_loading));
        // The id is passed on as given; an absent extra arrives as null.
        ApiMethods.articleId(getIntent().getStringExtra("ArticleId"), new MyObserver<>(this, 1));
    }

    @Override
    public void onSuccess(String str, int requestCode) {
        LogUtils.e("str = " + str);
        dismissProgressDialog();
        // 1 is the only request code this screen uses.
        if (requestCode == 1) {
            Article article = new Gson().fromJson(str, Article.class);
            tvCourseName.setText(article.getArticleTitle());
            tvPress.setText(article.getArticleSource());
            tvTime.setText(article.getCreateDate());
            // Picture loading is left to GlideUtils with this activity as context.
            GlideUtils.showImage(this, ivImage, article.getArticlePic());
            // The body is an HTML fragment, not a URL.
            wbContent.loadDataWithBaseURL(null, article.getArticleContent(), "text/html", "utf-8", null);
        }
    }

    @Override
    public void errorMessage(String str) {
        // Only the dialog is cleared; nothing is retried.
        dismissProgressDialog();
        ToastUtils.show(str);
    }

    @Override
    public void error(Throwable e) {
        dismissProgressDialog();
        // The kind of failure is told apart by text in the message alone; a null message ends
        // handling here.
        String error = e.getMessage();
        LogUtils.e("error = " + error);
        if (error == null) {
            return;
        }
        // "500" is checked before "401", so a message holding both counts as a server error;
        // others are only logged.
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
            // Removes the saved phone after the login and distance rows are gone, then opens the
            // login screen.
            PreferencesUtil.clearKey("phone");
            startActivity(new Intent(this, LoginActivity.class));
            ActivityManager.getAppManager().finishAllActivity();
        }
    }
}
