package com.pelvivel.jk.weather.modules.newnews.bean;

import com.pelvivel.jk.weather.modules.newnews.NewsDefaultFrameLayout;
import com.pelvivel.jk.weather.modules.newnews.mvp.ui.NewsInfosFrameLayout;

/**
 * A news view handed out by the news service: type 1 the tabbed news (defaultNews), type 2 a
 * single channel list (singleNews).
 */
public class NewsContainerBean {
    private int newsType;
    private NewsDefaultFrameLayout defaultNews;
    private NewsInfosFrameLayout singleNews;

    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public NewsDefaultFrameLayout getDefaultNews() {
        return defaultNews;
    }

    public void setDefaultNews(NewsDefaultFrameLayout defaultNews) {
        this.defaultNews = defaultNews;
    }

    public NewsInfosFrameLayout getSingleNews() {
        return singleNews;
    }

    public void setSingleNews(NewsInfosFrameLayout singleNews) {
        this.singleNews = singleNews;
    }
}
