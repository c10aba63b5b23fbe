/*
 * Lazily created, process-wide entry point that forwards news-stream view creation, listener
 * registration and RecyclerView lookup to a NewsServerDelegate obtained from ARouter.
 * getNewsServer resolves the delegate on first use and caches it. While that lookup yields null,
 * each public method returns null or does nothing, and the lookup is retried on the next call.
 */
package app.news.facade;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.hy.snews.NewsServerDelegate;

import app.callback6.Callback2;
import app.callback6.StateListener;

/**
 * desc   :  信息流构建类
 */
public class NewsFacade {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile NewsFacade instance;
    private NewsServerDelegate newsServer;


    public static NewsFacade getInstance() {
        if (instance == null) {
            synchronized (NewsFacade.class) {
                // This second null check, inside the lock, stops two threads that both passed the
                // first check from creating two instances.
                if (instance == null) {
                    instance = new NewsFacade();
                }
            }
        }
        return instance;
    }




    public FrameLayout createNewsFrame(Context context, String currentTabName, String title, String show, String click, String placeId, Lifecycle lifecycle, Callback2 callback) {
        // Returns null when no delegate could be resolved, so callers must null-check the returned
        // frame.
        if (getNewsServer() == null)
            return null;
        return getNewsServer().createNewsView(context, currentTabName,title, show, click,placeId,lifecycle, callback);
    }




    public FrameLayout createFragmentFrame(Fragment fragment, String currentTabName, int width, String title, boolean file) {
        if (getNewsServer() == null)
            return null;
        return getNewsServer().createFragmentView(fragment, currentTabName, width, title, file);
    }




    public void registerCallback(String placeId, StateListener listener) {
        if (getNewsServer() == null)
            return;
        getNewsServer().setData(placeId,listener);
    }

    public NewsServerDelegate getNewsServer() {
        // Only a non-null result is cached. A null from navigation leaves the field unset, so the
        // next call asks ARouter again.
        if (newsServer == null) {
            newsServer = ARouter.getInstance()
                    .navigation(NewsServerDelegate.class);
        }
        return newsServer;
    }


    public ChildRecyclerView findChildRecyclerView(String placeId) {

        if (getNewsServer() == null)
            return null;

        // Returns the view only when it is a ChildRecyclerView. A plain RecyclerView, or no view
        // for placeId, yields null.
        RecyclerView recyclerView =  getNewsServer().getRecyclerView(placeId);

        if(recyclerView==null){
            return null;
        }

        if(recyclerView instanceof ChildRecyclerView){
            return (ChildRecyclerView) recyclerView;
        }
        return null;

    }
}
