// Stand-in for the Kuaishou content SDK (com.kwad.sdk.api): it starts no SDK, so getLoadManager answers null and the app's no-content path runs.
package com.kwad.sdk.api;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.List;

public interface KsContentPage {
    Fragment getFragment();

    void setAddSubEnable(boolean enable);

    void addSubItem(List<SubShowItem> items);

    void addPageLoadListener(PageLoadListener listener);

    /** An item the app inserts into the content feed. */
    interface SubShowItem {
        View getItemView();
    }

    interface PageLoadListener {
        void onLoadFinish(KsContentPage page, int count);

        void onLoadError(KsContentPage page, String msg);
    }
}
