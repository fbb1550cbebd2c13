package com.application.liangketuya.ui.activity.hot;

/**
 * 文章详情 opened from Hot's top articles and from the article list with "ArticleId": the same
 * screen as ArticleDetailsListActivity, whose binding ButterKnife finds through the superclass.
 */
public class ArticleDetailsActivity extends ArticleDetailsListActivity {
}
