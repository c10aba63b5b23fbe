package com.pelvivel.jk.weather.modules.lifeindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jess.arms.utils.ArmsUtils;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.ui.activity.LifeIndexEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.LivingSelectionUtils;
import unnamed.WeatherService;

/** Editing the home's life indexes: the page offers the indexes the home cached for the city; one the user removes is left out of the saved choice. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class LifeIndexEditActivityTest {

    @Test
    public void offersTheCitysIndexesAndSavesTheChoice() throws Exception {
        BackendServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        WeatherBean weather = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(WeatherService.class)
                .queryWeather("101010100", "", "", 0, "living_list").blockingFirst().getData();
        WeatherPresenter.doLiving(app, weather, "101010100"); // the home caches the city's indexes
        Intent intent = new Intent(app, LifeIndexEditActivity.class).putExtra("AreaCode", "101010100");
        LifeIndexEditActivity page = Robolectric.buildActivity(LifeIndexEditActivity.class, intent).setup().get();

        List<String> offered = names(page.mSelectedList);
        offered.addAll(names(page.mMoreList));
        assertEquals(8, offered.size());
        assertTrue(offered.toString(), offered.contains("穿衣指数") && offered.contains("空气污染扩散指数"));
        String removed = page.mSelectedList.get(0).name;
        tap(page, removed); // the user taps a chosen index to remove it, then 完成
        tap(page, "完成");
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        List<String> saved = names(LivingSelectionUtils.getSelected());
        assertTrue(saved.toString(), saved.size() == offered.size() - 1 && !saved.contains(removed));
    }

    private static void tap(Activity page, String text) {
        ArrayList<View> views = new ArrayList<>();
        page.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        View view = views.get(0);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static List<String> names(List<LivingEntity> list) {
        List<String> names = new ArrayList<>();
        for (LivingEntity entity : list) names.add(entity.name);
        return names;
    }
}
