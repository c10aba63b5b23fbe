package unnamed;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.quatatec.snews.NewsServerDelegate;
import com.quatatec.snews.listener.OnScrollCallbackListener;

/**
 * The news cards of the pages (one per news type), through the news module's ARouter provider.
 */
public class NewsTabManager {
    private static final NewsTabManager INSTANCE = new NewsTabManager();
    private NewsServerDelegate news;

    public static NewsTabManager getInstance() {
        return INSTANCE;
    }

    private NewsServerDelegate news() {
        if (news == null) {
            news = ARouter.getInstance().navigation(NewsServerDelegate.class);
        }
        return news;
    }

    /** pageId: the page statistics name; channelPosition: the tab shown first */
    public FrameLayout createNewsView(Fragment fragment, String pageId, int channelPosition, String newsType, boolean isFirstShowRemind) {
        FrameLayout view = news() == null ? null : news().getDefaultNews(fragment, pageId, channelPosition, newsType, isFirstShowRemind);
        return view != null ? view : new FrameLayout(fragment.requireContext());
    }

    /** The list of the tab shown; null before the card exists. */
    public ChildRecyclerView getTabRecyclerView(String newsType) {
        RecyclerView list = news() == null ? null : news().getNewsChildRecyclerView(newsType);
        return list instanceof ChildRecyclerView ? (ChildRecyclerView) list : null;
    }

    /** isBlack: the card fills the page, its tabs stuck to the top. */
    public void setBackground(String newsType, boolean isBlack) {
        if (news() != null) {
            news().newsTabCeilingSuction(newsType, isBlack);
        }
    }

    public void addScrollCallback(String newsType, OnScrollCallbackListener listener) {
        if (news() != null) {
            news().setScrollListener(newsType, listener);
        }
    }
}
