/*
 * Holds one page of article rows, each with only id, title and creation date, fewer fields than
 * Article. records is null when the data has none.
 */
package com.application.liangketuya.entity;

import java.util.List;

/**
 * One page of articles.
 */
public class ArticlePage {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One article row of a page.
     */
    public static class RecordsBean {

        private String articleId;
        private String articleTitle;
        private String createDate;

        public String getArticleId() {
            return articleId;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
