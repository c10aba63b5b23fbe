/*
 * Process-wide entry point to a news module that is found at runtime through ARouter by the
 * NewsServerDelegate interface. The delegate is fetched lazily and cached. Every method first
 * calls getNewsServer and, if no implementation is available, returns null or does nothing, so
 * callers must handle a null view. Otherwise the arguments go straight to the delegate, reordered
 * only in setNewsFlag.
 */
package com.hy.jk.weather.service;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import app.callback6.ScrollListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.hy.snews.NewsServerDelegate;

public class NewsServiceManager {

    /**
     * volatile is required for the double-checked locking in getInstance, so that no thread sees a
     * partly built instance.
     */
    private static volatile NewsServiceManager instance;

    private NewsServerDelegate newsServer;

    public static NewsServiceManager getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (NewsServiceManager.class) {
                if (instance == null) {
                    instance = new NewsServiceManager();
                }
            }
        }
        return instance;
    }

    public ChildRecyclerView getChildRecyclerView(String pageName) {
        if (getNewsServer() == null) return null;
        RecyclerView tempView = getNewsServer().getRecyclerView(pageName);
        ChildRecyclerView recyclerView = null;
        // A view of any other RecyclerView type, or null, gives null rather than a cast failure.
        if (tempView instanceof ChildRecyclerView) {
            recyclerView = (ChildRecyclerView) tempView;
        }
        return recyclerView;
    }

    public FrameLayout createFragmentView(Fragment fragment, String pageName, int containerId, String category, boolean enabled) {
        if (getNewsServer() == null) return null;
        return getNewsServer().createFragmentView(fragment, pageName, containerId, category, enabled);
    }

    public FrameLayout createActivityView(FragmentActivity activity, String pageName, int containerId, String category, boolean enabled) {
        if (getNewsServer() == null) return null;
        return getNewsServer().createActivityView(activity, pageName, containerId, category, enabled);
    }

    public NewsServerDelegate getNewsServer() {
        // A failed lookup leaves the field null, so the lookup is retried on the next call; once
        // found, the delegate is cached in the singleton.
        if (newsServer == null) newsServer = (NewsServerDelegate) ARouter.getInstance().navigation(NewsServerDelegate.class);
        return newsServer;
    }

    public FrameLayout createNewsView(Context context, String pageName, String spdd, String scdd, String tbcb, String news, Lifecycle lifecycle) {
        if (getNewsServer() == null) return null;
        return getNewsServer().createView(context, pageName, spdd, scdd, tbcb, news, lifecycle);
    }

    /**
     * Maps to setVisible. The parameters here are enabled then pageName, while the delegate takes
     * pageName first.
     */
    public void setNewsFlag(boolean enabled, String pageName) {
        if (getNewsServer() == null) return;
        getNewsServer().setVisible(pageName, enabled);
    }

    /**
     * Maps to setEnabled, whereas setNewsFlag controls visibility.
     */
    public void setNewsState(String pageName, boolean enabled) {
        if (getNewsServer() == null) return;
        getNewsServer().setEnabled(pageName, enabled);
    }

    public void registerNewsCallback(String pageName, ScrollListener scrollListener) {
        if (getNewsServer() == null) return;
        getNewsServer().setListener(pageName, scrollListener);
    }
}
