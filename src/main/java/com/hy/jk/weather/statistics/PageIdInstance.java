/*
 * Holds one shared, mutable current page id for the process, reached through getInstance. The JVM
 * creates the instance when the holder class is first loaded, which gives lazy, thread-safe
 * creation without locking.
 */
package com.hy.jk.weather.statistics;

public class PageIdInstance {

    /**
     * Null until setPageId is first called.
     */
    private String pageId;
    public static class PageIdHolder {
        private static PageIdInstance instance = new PageIdInstance();

        private PageIdHolder() {
        }

        public static PageIdInstance getInstance() {
            return instance;
        }
    }
    public static PageIdInstance getInstance() {
        return PageIdHolder.getInstance();
    }

    public String getPageId() {
        return pageId;
    }
    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    private PageIdInstance() {
    }
}
