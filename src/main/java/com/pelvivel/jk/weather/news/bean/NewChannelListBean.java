package com.pelvivel.jk.weather.news.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Tabs and search keywords of the hot-weather page: the hot search words, and per tab its columns
 * (the banner pictures of the top tab, tabCode "1").
 */
public class NewChannelListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<SearchKeywordsVOSBean> searchKeywordsVOS;
    private List<TabColumnVOListBean> tabColumnVOList;

    public List<SearchKeywordsVOSBean> getSearchKeywordsVOS() {
        return searchKeywordsVOS;
    }

    public List<TabColumnVOListBean> getTabColumnVOList() {
        return tabColumnVOList;
    }

    public static class SearchKeywordsVOSBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String searchKeyword;

        public String getSearchKeyword() {
            return searchKeyword;
        }
    }

    public static class TabColumnVOListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String tabCode;
        private List<ColumnConfigVOListBean> columnConfigVOList;

        public String getTabCode() {
            return tabCode;
        }

        public List<ColumnConfigVOListBean> getColumnConfigVOList() {
            return columnConfigVOList;
        }

        public static class ColumnConfigVOListBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private String coverUrl;
            private String url;

            public String getCoverUrl() {
                return coverUrl;
            }

            /** the column's page */
            public String getUrl() {
                return url;
            }
        }
    }
}
