/*
 * View side of locating: told when locating starts, when city info arrives, or given an error
 * text.
 */
package app.location;

import com.hy.jk.weather.db.entity.LocationCityInfo;

public interface LocationView {


    void onCityInfoLoaded(LocationCityInfo cityInfo);

    void onLocationStart();
    void onLocationError(String err);
}
