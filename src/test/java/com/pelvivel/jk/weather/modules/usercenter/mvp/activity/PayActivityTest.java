package com.pelvivel.jk.weather.modules.usercenter.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.pelvivel.jk.weather.app.ApplicationHelper;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import unnamed.UserInfoManager;

/** The VIP pay page, opened by its route as the VIP guides open it: the server's plans side by side, and the user's status: not a member. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class PayActivityTest {

    @Test
    public void listsThePlansAndTheUserStaysUnpaid() throws Exception {
        BackendServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        ApplicationHelper.getInstance().onCreate(app); // as FlashActivity does once the user has agreed
        PayActivity page = Robolectric.buildActivity(PayActivity.class).setup().get();
        for (int i = 0; i < 200 && ShadowLog.getLogsForTag("pay").size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, page.itemList.size());
        View first = page.recyclerView.getChildAt(0);
        assertTrue("a plan fills the row", first.getWidth() < page.recyclerView.getWidth());
        assertEquals(first.getRight(), page.recyclerView.getChildAt(1).getLeft()); // the next plan beside it
        // the page logs each answer it is handed (the plans, the user's status)
        assertTrue(ShadowLog.getLogsForTag("pay").stream().anyMatch(log -> log.msg.startsWith("{\"data\":{\"userId\":\"\",\"token\":\"\",\"expireTime\":0,")));
        assertEquals(0, page.mVipExpireAt);
        assertFalse(UserInfoManager.getInstance().isVip());
    }
}
