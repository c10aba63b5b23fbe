package com.pelvivel.jk.weather.webPage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.hy.webpage.web.activity.RankingListActivity;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.host.AppDriver;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.modules.newnews.bean.InformationBean;
import com.pelvivel.jk.weather.modules.widget.WebBottomShareLayout;
import com.pelvivel.jk.weather.utils.NavUtil;
import com.pelvivel.jk.weather.utils.scheme.DispatchPathActivity;
import com.pelvivel.webpage.web.activity.BaseWebpageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

/** The in-app web page: opened through NavUtil or its route, it shows the title and loads the URL it is given; its script reaches the app's actions. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WebpageActivityTest {
    @Test
    public void loadsTheUrlItIsGiven() {
        Application app = RuntimeEnvironment.getApplication();
        NavUtil.gotoWebpageActivityForNotify(app, "台风路径", "http://127.0.0.1:8765/typhoon");
        Intent intent = shadowOf(app).getNextStartedActivity();
        WebpageActivity page = Robolectric.buildActivity(WebpageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://127.0.0.1:8765/typhoon", shadowOf(page.mLWWebView).getLastLoadedUrl());
        assertEquals("台风路径", page.mTitleTv.getText().toString());
    }

    /** The ranking list, opened by its route from an in-app link, shows the title the link gives. */
    @Test
    public void aPageOpenedByItsRouteShowsItsTitle() throws Exception {
        AppDriver.startAgreed();
        Uri uri = Uri.parse("zhixinweather://dispatcher?path=/webpagenew/RankingListActivity&title=%E5%A4%A9%E6%B0%94%E6%8E%92%E8%A1%8C%E6%A6%9C&url=http://127.0.0.1:8765/ranking");
        DispatchPathActivity dispatcher = Robolectric.buildActivity(DispatchPathActivity.class,
                new Intent(Intent.ACTION_VIEW, uri).putExtra("isApp", true)).setup().get();
        RankingListActivity page = Robolectric.buildActivity(RankingListActivity.class, shadowOf(dispatcher).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://127.0.0.1:8765/ranking", shadowOf(page.mLWWebView).getLastLoadedUrl());
        assertEquals("天气排行榜", page.mTitleTv.getText().toString());
    }

    /** The page's script asks the app (action 0005) to keep a picture it gives in base64: it goes to the phone's pictures. */
    @Test
    public void thePagesPictureIsSaved() throws Exception {
        AppDriver.startAgreed();
        Application app = RuntimeEnvironment.getApplication();
        NavUtil.gotoWebpageActivityForNotify(app, "台风路径", "http://127.0.0.1:8765/typhoon");
        WebpageActivity page = Robolectric.buildActivity(WebpageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        JsonObject params = new JsonObject();
        params.addProperty("bitmap", Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
        ((BaseWebpageActivity.JsBridge) shadowOf(page.mLWWebView).getJavascriptInterface("appJsBridge")).jsAction("0005", params.toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    /** A news article liked on its page, left and opened again, shows as liked. */
    @Test
    public void aLikedArticleIsStillLikedWhenOpenedAgain() {
        Application app = RuntimeEnvironment.getApplication();
        InformationBean article = new InformationBean();
        article.id = "hot-1";
        article.url = "http://127.0.0.1:8765/ini-h5/news/hot-1";
        article.title = "天气资讯";
        article.zanNum = 10;
        Intent intent = new Intent(app, WebpageActivity.class).putExtra("title", article.title).putExtra("url", article.url)
                .putExtra("informationBean", article);
        ActivityController<WebpageActivity> first = Robolectric.buildActivity(WebpageActivity.class, intent).setup();
        WebBottomShareLayout bar = (WebBottomShareLayout) ((ViewGroup) first.get().findViewById(R.id.web_page_bottom)).getChildAt(0);
        bar.likeLayout.performClick();
        assertTrue(bar.likeIcon.isSelected());
        first.pause().stop().destroy();

        WebpageActivity again = Robolectric.buildActivity(WebpageActivity.class, intent).setup().get();
        bar = (WebBottomShareLayout) ((ViewGroup) again.findViewById(R.id.web_page_bottom)).getChildAt(0);
        assertTrue("the like is lost", bar.likeIcon.isSelected());
    }
}
