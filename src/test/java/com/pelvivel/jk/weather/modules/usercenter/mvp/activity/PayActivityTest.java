package com.pelvivel.jk.weather.modules.usercenter.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.app.ApplicationHelper;
import com.pelvivel.jk.weather.host.AppDriver;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.CityHome;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

import unnamed.UserInfoManager;

/** The VIP pay page, opened by its route as the VIP guides open it: the server's plans side by side, and the user's status: not a member. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class PayActivityTest {

    @Test
    public void listsThePlansAndTheUserStaysUnpaid() throws Exception {
        BackendServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        ApplicationHelper.getInstance().onCreate(app); // as FlashActivity does once the user has agreed
        ActivityController<PayActivity> opening = Robolectric.buildActivity(PayActivity.class);
        opening.get().mVipExpireAt = -1; // not known until the server's status answer comes
        PayActivity page = opening.setup().get();
        AppDriver.await(() -> page.recyclerView.getChildCount() == 3 && page.mVipExpireAt != -1);
        JsonArray plans;
        try (InputStreamReader in = new InputStreamReader(new URL(BackendServer.BASE_URL + "/weatapi/vip/list").openStream(), StandardCharsets.UTF_8)) {
            plans = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("payTypeList");
        }
        for (int i = 0; i < plans.size(); i++) { // each plan's name, price, price a month and original price
            JsonObject plan = plans.get(i).getAsJsonObject();
            View row = page.recyclerView.getChildAt(i);
            for (String shown : new String[]{plan.get("vipDesc").getAsString(), plan.get("price").getAsString(), plan.get("monthPrice").getAsString(), "￥" + plan.get("originalPrice").getAsString()}) {
                CityHome.text(row, shown);
            }
        }
        View first = page.recyclerView.getChildAt(0);
        assertTrue("a plan fills the row", first.getWidth() < page.recyclerView.getWidth());
        assertEquals(first.getRight(), page.recyclerView.getChildAt(1).getLeft()); // the next plan beside it
        // the pay bar offers the plan the server flags (the year's)
        assertEquals("￥48/年", page.mDiscountPrice.getText().toString());
        assertEquals("￥120", page.mOriginalPrice.getText().toString());
        assertEquals(0, page.mVipExpireAt);
        assertFalse(UserInfoManager.getInstance().isVip());
        // the pay rows and the protocol show above the pay bar, which sits at the screen's bottom
        Rect protocol = new Rect(), bar = new Rect();
        assertTrue(page.mPayProtocol.getGlobalVisibleRect(protocol) && ((View) page.mPayTv.getParent()).getGlobalVisibleRect(bar));
        assertEquals(page.getWindow().getDecorView().getHeight(), bar.bottom);
        assertTrue(protocol.bottom <= bar.top);
        // a tap on 支付宝支付 moves the check from 微信支付 to it
        Function<ImageView, Bitmap> shown = box -> ((BitmapDrawable) box.getDrawable().getCurrent()).getBitmap();
        Bitmap check = shown.apply(page.mWxCb);
        page.mPayRl.performClick();
        assertTrue(check.sameAs(shown.apply(page.mPayCb)));
        assertFalse(check.sameAs(shown.apply(page.mWxCb)));
    }
}
