package com.pelvivel.jk.weather.modules.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.FrameLayout;

import com.pelvivel.jk.weather.app.ApplicationHelper;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity.FeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

/** Feedback pictures: the feedback page's "from the album" opens ChooseImageMainActivity, and the picked pictures come back to the page, after those chosen before. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ChooseImageMainActivityTest {

    @Test
    public void pickedPicturesComeBackToTheFeedbackPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationHelper.getInstance().onCreate(app); // as FlashActivity does once the user has agreed
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();

        pick(feedback, "content://media/external/images/1", new byte[]{1, 2, 3});
        assertEquals(2, feedback.photolist.size()); // the picture and the "add" tile
        pick(feedback, "content://media/external/images/2", new byte[]{4, 5});
        assertEquals(3, feedback.photolist.size());
        assertEquals(3, Files.size(new File(feedback.photolist.get(0).path).toPath()));
        assertEquals(2, Files.size(new File(feedback.photolist.get(1).path).toPath()));
        assertEquals("addimage", feedback.photolist.get(2).path);
    }

    /** The user taps the "add" tile, chooses "from the album", and the gallery answers with one picture. */
    private static void pick(FeedBackActivity feedback, String picture, byte[] content) {
        FrameLayout grid = new FrameLayout(feedback);
        grid.addView(feedback.gv.getAdapter().getView(feedback.photolist.size() - 1, null, grid));
        grid.findViewById(R.id.iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(feedback).getNextStartedActivity();
        assertEquals(ChooseImageMainActivity.class.getName(), started.getComponent().getClassName());
        ChooseImageMainActivity chooser = Robolectric.buildActivity(ChooseImageMainActivity.class, started).setup().get();
        ShadowActivity.IntentForResult gallery = shadowOf(chooser).getNextStartedActivityForResult();
        Uri uri = Uri.parse(picture);
        shadowOf(feedback.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(content));
        shadowOf(chooser).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chooser.isFinishing());
    }
}
