/*
 * Receives the outcome of a location request: the resolved city info, or an error message.
 */
package app.location;

import com.hy.jk.weather.db.entity.LocationCityInfo;

public interface LocationListener {

    void onLocationSuccess(LocationCityInfo locationCityInfo);

    void onLocationFailed(String err);
}
