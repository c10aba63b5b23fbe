package com.pelvivel.jk.weather.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.modules.flash.FlashActivity;
import com.pelvivel.jk.weather.webPage.activity.WebpageActivity;
import com.pelvivel.push.GeekPush;
import com.pelvivel.push.entity.PushMsg;
import com.pelvivel.webpage.entity.WebPageEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;

/** The push channel's messages: a message becomes a notification whose tap opens its page; a notification click opens the app with its data. */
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
}
