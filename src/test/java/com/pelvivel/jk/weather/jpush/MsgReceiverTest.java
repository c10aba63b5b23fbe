package com.pelvivel.jk.weather.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Parcel;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.host.AppDriver;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.CityHome;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.modules.flash.FlashActivity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;
import com.pelvivel.jk.weather.webPage.activity.WebpageActivity;
import com.pelvivel.push.GeekPush;
import com.pelvivel.push.entity.PushMsg;
import com.pelvivel.webpage.entity.WebPageEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashMap;

/** The push channel's messages: a message becomes a notification whose tap opens its page; a notification click opens the app with its data, a weather push's on its city. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class MsgReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void messageBecomesANotificationThatOpensItsPage() throws Exception {
        deliver(GeekPush.ACTION_MESSAGE, "{\"title\":\"降温提醒\",\"desc\":\"明天降温8度\",\"open_url\":\"http://127.0.0.1:8765/news/1\"}", null);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification notification = null;
        for (int i = 0; i < 100 && notification == null; i++) { // Glide answers the missing picture on the main thread
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            notification = shadowOf(manager).getAllNotifications().isEmpty() ? null : shadowOf(manager).getAllNotifications().get(0);
        }
        assertNotNull("no notification", notification);
        assertEquals("降温提醒", shadowOf(notification).getContentTitle().toString());
        assertEquals("明天降温8度", shadowOf(notification).getContentText().toString());

        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebpageActivity.class.getName(), page.getComponent().getClassName());
        WebPageEntity entity = (WebPageEntity) page.getSerializableExtra("webpage_entity");
        assertEquals("http://127.0.0.1:8765/news/1", entity.url);
        assertEquals("降温提醒", entity.title);
    }

    @Test
    public void notificationClickOpensTheAppWithItsData() {
        HashMap<String, String> keyValue = new HashMap<>();
        keyValue.put("type", "2");
        keyValue.put("msg_content", "{\"url\":\"x\"}");
        deliver(GeekPush.ACTION_CLICK, null, keyValue);
        Intent flash = shadowOf(app).getNextStartedActivity();
        assertEquals(FlashActivity.class.getName(), flash.getComponent().getClassName());
        assertEquals("2", flash.getStringExtra("type"));
        assertEquals("{\"url\":\"x\"}", flash.getStringExtra("pushData"));
    }

    @Test
    public void aWeatherPushTappedInTheRunningAppShowsItsCity() throws Exception {
        MainActivity home = homeFollowingBeijingAndShanghai(1);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, tapWeatherPush("1", "101020100"));
        CityHome.passTime(2);
        assertEquals("上海", ((TextView) home.findViewById(R.id.weather_main_city)).getText().toString());
    }

    @Test
    public void aDetailPushOpensTheDetailHomeOnItsCity() throws Exception {
        MainActivity home = homeFollowingBeijingAndShanghai(0); // no located city
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION); // the user has taken the location back since
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, tapWeatherPush("4", "101020100"));
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeMainActivity.class.getName(), detail.getComponent().getClassName());
        ActivityController<HomeMainActivity> detailHome = Robolectric.buildActivity(HomeMainActivity.class, detail).setup();
        CityHome.passTime(5);
        assertEquals("上海", ((TextView) detailHome.get().findViewById(R.id.weather_main_city)).getText().toString());
        assertNull("agreed on the splash, asked for the protocol again", detailHome.get().userProtocolDialog);
        for (int button : new int[]{R.id.weather_main_more, R.id.weather_main_share, R.id.rl_left_drawer_back}) { // its menu, share and drawer back show
            assertTrue(detailHome.get().findViewById(button).getWidth() > 0);
        }
        detailHome.get().drawerLayout.openDrawer(Gravity.START, false);
        CityHome.passTime(12);
        View locate = detailHome.get().findViewById(R.id.rl_top_location_root);
        CityHome.text(locate, "立即定位"); // shown, as no city is located
        locate.performClick(); // 立即定位 without the location: the permission tip shows
        CityHome.passTime(2);
        TextView tip = CityHome.text(detailHome.get().findViewById(R.id.weather_main_warning_rlyt), "未开启定位权限，点击开启");
        assertTrue(tip.getGlobalVisibleRect(new Rect()));
        tip.performClick();
        CityHome.passTime(2);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        CityHome.text(dialog, "需要定位权限才能继续使用");
        CityHome.text(dialog, "去授权").performClick(); // asks the system; the user allows it
        AppDriver.allow(detailHome.get(), shadowOf(detailHome.get()).getLastRequestedPermission());
        CityHome.passTime(10);
        assertEquals("东城区", ((TextView) detailHome.get().findViewById(R.id.weather_main_city)).getText().toString());
        assertNull(CityHome.find(detailHome.get().findViewById(R.id.weather_main_warning_rlyt), "未开启定位权限，点击开启"));
        detailHome.get().findViewById(R.id.weather_main_more).performClick(); // its menu opens the drawer
        CityHome.drawFrames(detailHome.get().getWindow().getDecorView());
        assertTrue(detailHome.get().drawerLayout.isDrawerOpen(Gravity.START));
        detailHome.get().onBackPressed(); // back closes the drawer and stays on the page
        CityHome.drawFrames(detailHome.get().getWindow().getDecorView());
        assertFalse(detailHome.get().drawerLayout.isDrawerOpen(Gravity.START));
        assertFalse("back closing the drawer left the page", detailHome.get().isFinishing());
        detailHome.get().onBackPressed(); // the user goes back
        assertTrue(detailHome.get().isFinishing());
        detailHome.pause().stop().destroy();
    }

    @Test
    public void aDetailPushOfTheLocatedCityShowsItsWeatherOnceLocatingTimesOut() throws Exception {
        MainActivity home = homeFollowingBeijingAndShanghai(1);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, tapWeatherPush("4", "101010100"));
        ActivityController<HomeMainActivity> detailHome = Robolectric.buildActivity(HomeMainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        CityHome.passTime(55); // past the detail home's 10 s location timeout
        TextView shown = detailHome.get().mainView.mFragmentList.get(0).getView().findViewById(R.id.home_item_weather_tv_temper);
        assertNotNull("the located city's page shows no weather", shown);
        assertEquals(String.valueOf(Math.round(BackendServer.weather("101010100", "realTime").getAsJsonObject("realTime").get("temperature").getAsDouble())), shown.getText().toString());
        detailHome.pause().stop().destroy();
    }

    private static MainActivity homeFollowingBeijingAndShanghai(int beijingLocated) throws Exception {
        AttentionCityEntity located = new AttentionCityEntity();
        located.setAreaCode("101010100");
        located.setDistrict("东城区");
        located.setIsPosition(beijingLocated);
        located.setIsDefault(1);
        AttentionCityEntity shanghai = new AttentionCityEntity();
        shanghai.setAreaCode("101020100");
        shanghai.setDistrict("上海");
        AttentionCityHelper.insertOrReplaceAttentionCitys(Arrays.asList(located, shanghai));
        return CityHome.start();
    }

    /** The notification of a weather push of this type for this city, tapped: what the splash hands the running home. */
    private Intent tapWeatherPush(String type, String areaCode) throws Exception {
        HashMap<String, String> keyValue = new HashMap<>();
        keyValue.put("type", type);
        keyValue.put("msg_content", "{\"areaCode\":\"" + areaCode + "\"}");
        deliver(GeekPush.ACTION_CLICK, null, keyValue);
        Robolectric.buildActivity(FlashActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Intent main = null;
        for (int i = 0; i < 50 && main == null; i++) {
            CityHome.passTime(1);
            main = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return main;
    }

    /** As the push channel hands a message over: parcelled in the broadcast. */
    private void deliver(String action, String extraMsg, HashMap<String, String> keyValue) {
        Parcel parcel = Parcel.obtain();
        parcel.writeString(extraMsg);
        parcel.writeSerializable(keyValue);
        parcel.setDataPosition(0);
        PushMsg msg = PushMsg.CREATOR.createFromParcel(parcel);
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).putExtra(GeekPush.EXTRA_DATA, msg));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aMessageWhosePictureIsGoneStillBecomesANotification() throws Exception {
        deliver(GeekPush.ACTION_MESSAGE, "{\"style\":\"1\",\"title\":\"降温提醒\",\"desc\":\"明天降温8度\",\"icon_url\":\"" + BackendServer.BASE_URL + "/file/removed.png\"}", null);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        AppDriver.await(() -> !shadowOf(manager).getAllNotifications().isEmpty()); // Glide answers on the main thread
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals("降温提醒", shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentTitle().toString());
    }
}
