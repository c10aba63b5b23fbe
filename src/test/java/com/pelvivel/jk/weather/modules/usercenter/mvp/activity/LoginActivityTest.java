package com.pelvivel.jk.weather.modules.usercenter.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.pelvivel.jk.weather.app.ApplicationHelper;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.modules.events.LoginResultEvent;
import com.pelvivel.jk.weather.service.AppWebPageServiceImpl;
import com.pelvivel.webpage.web.activity.BaseWebpageActivity;
import com.pelvivel.webpage.web.activity.WebpageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import unnamed.UserInfoManager;

/** Sign-in asked by a web page (JS action 0007 "loginPage"): the one-click login fails (no carrier SDK), and the page is told FAILED. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class LoginActivityTest {

    @Test
    public void oneClickLoginFailsAndThePageIsToldSo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationHelper.getInstance().onCreate(app); // as FlashActivity does once the user has agreed
        new AppWebPageServiceImpl().openWebPage(app, "http://127.0.0.1:8765/text-view?kind=vipRights");
        WebpageActivity page = Robolectric.buildActivity(WebpageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        BaseWebpageActivity.JsBridge bridge = (BaseWebpageActivity.JsBridge) shadowOf(page.mLWWebView).getJavascriptInterface("appJsBridge");
        bridge.jsAction("0007", "{\"page\":\"loginPage\",\"callbackMethod\":\"onLogin\"}");
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
        login.ksLoginTv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.login_4g_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, login.loadingRlyt.getVisibility());
        assertFalse(UserInfoManager.getInstance().isLoggedIn());

        Thread.sleep(600); // past the app's 500 ms repeat-tap guard (ClickUtils3, wall clock)
        assertTrue(login.backIv.getWidth() > 0);
        login.backIv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.isFinishing());
        String called = shadowOf(page.mLWWebView).getLastLoadedUrl();
        assertTrue(called, called.startsWith("javascript:onLogin(") && called.contains("\"__code__\":\"1\"") && called.contains("FAILED"));
    }

    /** A page is told of the sign-in it asked for once; a later sign-in, or one after another of its requests, is not its answer. */
    @Test
    public void aLaterLoginIsNotSentToThePageAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationHelper.getInstance().onCreate(app);
        new AppWebPageServiceImpl().openWebPage(app, "http://127.0.0.1:8765/text-view?kind=vipRights");
        WebpageActivity page = Robolectric.buildActivity(WebpageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        BaseWebpageActivity.JsBridge bridge = (BaseWebpageActivity.JsBridge) shadowOf(page.mLWWebView).getJavascriptInterface("appJsBridge");
        bridge.jsAction("0007", "{\"page\":\"loginPage\",\"callbackMethod\":\"onLogin\"}");
        bridge.jsAction("0007", "{\"page\":\"feedbackPage\",\"callbackMethod\":\"onFeedback\"}");
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().post(new LoginResultEvent(false, "")); // the login page closed
        assertTrue(shadowOf(page.mLWWebView).getLastLoadedUrl().startsWith("javascript:onLogin("));

        page.mLWWebView.loadUrl("about:blank");
        EventBus.getDefault().post(new LoginResultEvent(false, "")); // signed in again from elsewhere
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("about:blank", shadowOf(page.mLWWebView).getLastLoadedUrl());
    }
}
