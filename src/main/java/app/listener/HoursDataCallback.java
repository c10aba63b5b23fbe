/*
 * Receives hourly forecast entity lists, split into an initial load and later updates.
 */
package app.listener;

import com.hy.jk.weather.main.bean.Hours72Bean;

import java.util.ArrayList;

public interface HoursDataCallback {
    void onHoursLoaded(ArrayList<Hours72Bean.HoursEntity> list);
    void onHoursUpdated(ArrayList<Hours72Bean.HoursEntity> list);
}
