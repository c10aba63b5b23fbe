package com.pelvivel.jk.weather.modules.feedback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.pelvivel.jk.weather.fission.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.pelvivel.jk.weather.host.AppDriver;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.CityHome;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.modules.feedback.bean.FeedBackBean;
import com.pelvivel.jk.weather.modules.feedback.bean.ImageInfoBean;
import com.pelvivel.jk.weather.modules.feedback.mvp.model.FeedBackModel;
import com.pelvivel.jk.weather.modules.feedback.mvp.presenter.FeedBackPresenter;
import com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity.FeedBackActivity;
import com.pelvivel.jk.weather.modules.feedback.service.FeedBackSubmitService;
import com.pelvivel.jk.weather.modules.image.ChooseImageMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/** Feedback, opened from the drawer: the user's text, contact and the pictures picked through the grid's add tile (ChooseImageMainActivity, each after those picked before) go from FeedBackActivity through FeedBackSubmitService to the server; too short a text is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class FeedBackActivityTest {

    @Test
    public void sendsTheTextContactAndPicturesAndRefusesAShortText() throws Exception {
        MainActivity home = CityHome.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE); // allowed on an earlier visit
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

        // the user taps the add tile twice, each time choosing 从相册 and one picture in the gallery
        byte[][] pictures = {picture(Color.RED), picture(Color.BLUE)};
        for (int i = 0; i < pictures.length; i++) {
            pick(activity, Uri.parse("content://media/external/images/" + (i + 1)), pictures[i]);
        }
        // a third picture sits beside them and the add tile; the user removes it with its delete mark
        pick(activity, Uri.parse("content://media/external/images/3"), picture(Color.GREEN));
        View mark = activity.gv.getChildAt(2).findViewById(R.id.iv_del);
        assertTrue(activity.gv.getChildAt(3).getLeft() > activity.gv.getChildAt(2).getLeft() && activity.gv.getChildAt(3).getTop() == activity.gv.getChildAt(2).getTop() && mark.getWidth() > 0);
        mark.performClick();
        CityHome.passTime(1);
        assertEquals(3, activity.gv.getChildCount()); // both pictures, then the add tile
        for (int i = 0; i < pictures.length; i++) {
            assertNotNull("picture " + (i + 1) + " shows", ((ImageView) activity.gv.getChildAt(i).findViewById(R.id.iv)).getDrawable());
            assertEquals(View.VISIBLE, activity.gv.getChildAt(i).findViewById(R.id.iv_del).getVisibility());
        }
        assertEquals(View.GONE, activity.gv.getChildAt(2).findViewById(R.id.iv_del).getVisibility());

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

        JsonObject received = received(text);
        assertEquals("13800000000", received.get("phoneNumber").getAsString());
        String[] urls = received.get("imageUrl").getAsString().split(",");
        assertEquals(2, urls.length);
        for (int i = 0; i < pictures.length; i++) {
            assertArrayEquals("picture " + (i + 1), pictures[i], read(urls[i]));
        }

        FeedBackActivity again = Robolectric.buildActivity(FeedBackActivity.class, opened).setup().get(); // a later visit, left by the title's back
        CityHome.passTime(1);
        assertTrue(again.backIv.getWidth() > 0);
        again.backIv.performClick();
        assertTrue(again.isFinishing());
    }

    /** The presenter's way, upload then submit: the feedback it sends carries the uploaded picture's url. */
    @Test
    public void thePresenterSendsTheUploadedPicturesWithTheFeedback() throws Exception {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        AppComponent app = ArmsUtils.obtainAppComponentFromContext(activity);
        FeedBackPresenter presenter = new FeedBackPresenter(new FeedBackModel(app.repositoryManager()), activity);
        presenter.mErrorHandler = app.rxErrorHandler();
        byte[] content = picture(Color.RED);
        File file = new File(activity.getCacheDir(), "photo.png");
        Files.write(file.toPath(), content);
        ArrayList<ImageInfoBean> photos = new ArrayList<>();
        for (String path : new String[]{file.getPath(), "addimage"}) { // the picture, then the add tile
            ImageInfoBean photo = new ImageInfoBean();
            photo.path = path;
            photos.add(photo);
        }
        FeedBackBean bean = new FeedBackBean();
        String text = "雨比预报来得早 " + System.nanoTime();
        bean.setContent(text);

        activity.loading("提交中", 0); // the page's loading dialog, which a success dismisses
        presenter.uploadImage(photos, bean);
        AppDriver.await(activity::isFinishing);
        assertEquals("提交反馈成功", ShadowToast.getTextOfLatestToast());
        JsonObject received = received(text);
        assertNotNull("the feedback was sent without its picture", received.get("imageUrl"));
        assertArrayEquals(content, read(received.get("imageUrl").getAsString()));
    }

    /** What the server holds under this text. */
    private static JsonObject received(String text) throws Exception {
        JsonObject received = null;
        for (JsonElement feedback : JsonParser.parseString(new String(read(BackendServer.BASE_URL + "/feedback/list"), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("data")) {
            if (text.equals(feedback.getAsJsonObject().get("content").getAsString())) {
                received = feedback.getAsJsonObject();
            }
        }
        assertNotNull("the server received no feedback with the text", received);
        return received;
    }

    /** A tap on the grid's add tile, 从相册 in the picker dialog, and the gallery's answer: one picture. */
    private static void pick(FeedBackActivity feedback, Uri uri, byte[] content) throws Exception {
        CityHome.passTime(1); // the grid lays out its tiles
        feedback.gv.getChildAt(feedback.gv.getChildCount() - 1).findViewById(R.id.iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(feedback).getNextStartedActivity();
        assertEquals(ChooseImageMainActivity.class.getName(), started.getComponent().getClassName());
        ChooseImageMainActivity chooser = Robolectric.buildActivity(ChooseImageMainActivity.class, started).setup().get();
        shadowOf(feedback.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(content));
        shadowOf(chooser).receiveResult(shadowOf(chooser).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));
        CityHome.passTime(2); // Glide shows the picture
    }

    /** A 2x2 PNG of one colour, as a gallery holds. */
    private static byte[] picture(int color) throws Exception {
        BufferedImage image = new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static byte[] read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
