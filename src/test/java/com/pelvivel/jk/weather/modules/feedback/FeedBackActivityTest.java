package com.pelvivel.jk.weather.modules.feedback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.CityHome;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.modules.feedback.bean.ImageInfoBean;
import com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity.FeedBackActivity;
import com.pelvivel.jk.weather.modules.feedback.service.FeedBackSubmitService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import org.simple.eventbus.EventBus;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import unnamed.ImageListEvent;

/** Feedback, opened from the drawer: the user's text, contact and pictures go from FeedBackActivity through FeedBackSubmitService to the server; too short a text is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class FeedBackActivityTest {

    @Test
    public void sendsTheTextContactAndPicturesAndRefusesAShortText() throws Exception {
        MainActivity home = CityHome.start();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        home.findViewById(R.id.rl_feedback).performClick(); // the drawer's 意见反馈
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), opened.getComponent().getClassName());
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class, opened).setup().get();

        Thread.sleep(600); // past the app's 500 ms repeat-tap guard after the drawer's tap
        activity.editReason.setText("太短了");
        activity.btnSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("少于5个字，无法提交哟！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedService());

        // the picker hands the page two pictures, as it does when the user has chosen them
        byte[][] pictures = {{1, 2, 3}, {4, 5}};
        ArrayList<ImageInfoBean> picked = new ArrayList<>();
        for (int i = 0; i < pictures.length; i++) {
            File file = new File(activity.getCacheDir(), "feedback-" + (i + 1) + ".jpg");
            Files.write(file.toPath(), pictures[i]);
            ImageInfoBean picture = new ImageInfoBean();
            picture.path = file.getPath();
            picked.add(picture);
        }
        EventBus.getDefault().post(new ImageListEvent(picked));

        Thread.sleep(600); // past the app's 500 ms repeat-tap guard (ClickUtils3, wall clock)
        String text = "今天的预报和实际天气不一样 " + System.nanoTime(); // this run's own, as the server keeps earlier ones
        activity.editReason.setText(text);
        activity.editInfo.setText("13800000000");
        activity.btnSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(FeedBackSubmitService.class.getName(), started.getComponent().getClassName());

        // the system runs the service, which uploads the pictures and sends the feedback
        FeedBackSubmitService service = Robolectric.buildIntentService(FeedBackSubmitService.class, started).create().get();
        service.onStartCommand(started, 0, 1);
        for (int i = 0; i < 200 && !shadowOf(service).isStoppedBySelf(); i++) {
            Thread.sleep(50);
        }
        assertTrue("the service did not finish", shadowOf(service).isStoppedBySelf());

        JsonObject received = null; // what the server now holds under this text
        for (JsonElement feedback : JsonParser.parseString(new String(read(BackendServer.BASE_URL + "/feedback/list"), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("data")) {
            if (text.equals(feedback.getAsJsonObject().get("content").getAsString())) {
                received = feedback.getAsJsonObject();
            }
        }
        assertNotNull("the server received no feedback with the text", received);
        assertEquals("13800000000", received.get("phoneNumber").getAsString());
        String[] urls = received.get("imageUrl").getAsString().split(",");
        assertEquals(2, urls.length);
        for (int i = 0; i < pictures.length; i++) {
            assertArrayEquals("picture " + (i + 1), pictures[i], read(urls[i]));
        }
    }

    private static byte[] read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
