package com.pelvivel.jk.weather.modules.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.PrivacySettingActivity;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.pelvivel.push.GeekPush;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Set;

/** The settings screens: the switches the user flips (here and in 隐私设置) are kept and shown again on the next visit; the push tags follow the reminders. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class SettingsActivityTest {

    @Test
    public void flippedSwitchesAreKeptForTheNextVisit() {
        ActivityController<SettingsActivity> first = Robolectric.buildActivity(SettingsActivity.class).setup();
        assertTrue(first.get().rainRemindSwitch.isChecked());
        first.get().rainRemindSwitch.performClick();
        first.pause().stop().destroy();
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertFalse(again.rainRemindSwitch.isChecked());
        assertTrue(again.todayWeatherSwitch.isChecked());

        // without a network a reminder switch flips back and keeps its stored value
        shadowOf((ConnectivityManager) again.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        again.todayWeatherSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.todayWeatherSwitch.isChecked());
        assertEquals(again.getString(com.pelvivel.jk.weather.fission.R.string.toast_string_tips_no_net), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void personalisationTurnedOffInPrivacySettingsShowsOffOnTheSettingsScreen() {
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        assertTrue(settings.get().mPersonallizedSwitch.isChecked());
        settings.get().itemPrivacy01.performClick();
        Intent opened = shadowOf(settings.get()).getNextStartedActivity();
        assertEquals(PrivacySettingActivity.class.getName(), opened.getComponent().getClassName());
        settings.pause();
        ActivityController<PrivacySettingActivity> privacy = Robolectric.buildActivity(PrivacySettingActivity.class, opened).setup();
        SwitchCompat personalised = findSwitch(privacy.get().getWindow().getDecorView());
        assertTrue(personalised.isChecked());
        personalised.performClick();
        privacy.pause().stop().destroy();
        settings.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(settings.get().mPersonallizedSwitch.isChecked());
    }

    @Test
    public void thePushTagsFollowTheReminderSwitches() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.warnWeatherSwitch.performClick(); // 灾害预警 off
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pushTags().contains("warnWeatherSwitch"));
        assertTrue(pushTags().contains("todayWeatherSwitch"));
        settings.warnWeatherSwitch.performClick(); // and on again
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pushTags().contains("warnWeatherSwitch"));
    }

    /** The tags the push channel last got for this device. */
    @SuppressWarnings("unchecked")
    private static Set<String> pushTags() throws Exception {
        Field tags = GeekPush.class.getDeclaredField("sTags");
        tags.setAccessible(true);
        return (Set<String>) tags.get(null);
    }

    private static SwitchCompat findSwitch(View view) {
        if (view instanceof SwitchCompat) {
            return (SwitchCompat) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SwitchCompat found = findSwitch(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
