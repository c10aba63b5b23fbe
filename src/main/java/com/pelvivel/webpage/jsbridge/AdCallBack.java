package com.pelvivel.webpage.jsbridge;

import android.content.Context;

import com.pelvivel.webpage.web.LWWebviewClient;
import com.pelvivel.webpage.web.webview.LWWebView;

/**
 * JS interface ("ad" calls of the news pages) the web page activity registers on its web view;
 * the activity decides where ads go.
 */
public interface AdCallBack {
    void nativeGoWebpageActvity(Context context, String url);

    void notifyNewListLoaded(String data);

    /**
     * The page finished loading; the hot and info pages may run their own script.
     */
    void exeHotAndInfoJs(LWWebviewClient lwWebviewClient, LWWebView view, String url);

    void removeAllViews();

    void updateLayout(String configData);

    void share(String data, String channel);

    void goHotFragment();

    void onNewsLoad();

    void mediaElementBorn();

    void recommendElementBorn();

    void requestListSize(String sizeInList);
}
