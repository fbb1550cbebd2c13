package com.application.liangketuya.entity;

/**
 * An article: list fields (id, title, picture, key word) plus what the detail page shows (source,
 * date, HTML content).
 */
public class Article {

    private String articleId;
    private String articleTitle;
    private String articlePic;
    private String keyWord;
    private String articleSource;
    /**
     * The date is kept as the text sent; nothing here parses it.
     */
    private String createDate;
    /**
     * Holds HTML, not plain text.
     */
    private String articleContent;

    public String getArticleId() {
        return articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getArticlePic() {
        return articlePic;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getArticleSource() {
        return articleSource;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getArticleContent() {
        return articleContent;
    }
}
