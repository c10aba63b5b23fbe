package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pelvivel.jk.weather.modules.lifeindex.mvp.ui.activity.LifeIndexActivity;

/**
 * Opens the pages of a city: a living index's detail (the life index page of the city on that
 * index).
 */
public class CityRouter {
    public static final CityRouter Instance = new CityRouter();

    public CityRouter get() {
        return this;
    }

    /**
     * cityAreaCode: the city whose card is tapped; code: the living index's code; fromPage: the page
     * it is opened from, for statistics.
     */
    public void startLivingDetail(Context context, String cityAreaCode, String code, String name, String fromPage) {
        AreaCodeManager.getInstance().setAreaCode(cityAreaCode);
        String areaCode = AreaCodeManager.getInstance().getAreaCode();
        if (context == null || TextUtils.isEmpty(areaCode) || TextUtils.isEmpty(name)) {
            return;
        }
        Intent intent = new Intent(context, LifeIndexActivity.class);
        intent.putExtra("AreaCode", areaCode);
        intent.putExtra("LiveName", name);
        context.startActivity(intent);
    }
}
