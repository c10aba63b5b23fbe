package com.pelvivel.jk.weather.modules.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pelvivel.jk.weather.app.ApplicationHelper;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.google.gson.Gson;
import com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity.FeedBackActivity;
import com.pelvivel.jk.weather.modules.feedback.service.FeedBackSubmitService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** Feedback: the user's text and contact go from FeedBackActivity through FeedBackSubmitService to the server; too short a text is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class FeedBackActivityTest {

    @Test
    public void submitsTheTextAndContactAndRefusesAShortText() throws Exception {
        BackendServer.ensureStarted();
        ApplicationHelper.getInstance().onCreate(RuntimeEnvironment.getApplication());
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();

        activity.editReason.setText("太短了");
        activity.btnSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("少于5个字，无法提交哟！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedService());

        Thread.sleep(600); // past the app's 500 ms repeat-tap guard (ClickUtils3, wall clock)
        activity.editReason.setText("今天的预报和实际天气不一样");
        activity.editInfo.setText("13800000000");
        activity.btnSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(FeedBackSubmitService.class.getName(), started.getComponent().getClassName());
        assertFalse(started.getBooleanExtra("hasImage", true));
        String sent = new Gson().toJson(started.getSerializableExtra("bean")); // the service sends the bean as this JSON
        assertTrue(sent, sent.contains("\"content\":\"今天的预报和实际天气不一样\"") && sent.contains("\"phoneNumber\":\"13800000000\""));

        // the system runs the service; it reports a failed send only by printing it
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        try {
            FeedBackSubmitService service = Robolectric.buildIntentService(FeedBackSubmitService.class, started).create().get();
            service.onStartCommand(started, 0, 1);
            for (int i = 0; i < 200 && !shadowOf(service).isStoppedBySelf(); i++) {
                Thread.sleep(50);
            }
            assertTrue("the service did not finish", shadowOf(service).isStoppedBySelf());
        } finally {
            System.setErr(err);
        }
        assertFalse(printed.toString(), printed.toString().contains(FeedBackSubmitService.class.getName()));
    }
}
