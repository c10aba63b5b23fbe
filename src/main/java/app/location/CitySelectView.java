/*
 * View callbacks for picking a city: show a tip, stop loading, display the chosen city.
 */
package app.location;

import com.hy.jk.weather.db.entity.LocationCityInfo;

public interface CitySelectView {

    void showTip(String tip);

    void hideLoading();

    void showCity(LocationCityInfo cityInfo);
}
