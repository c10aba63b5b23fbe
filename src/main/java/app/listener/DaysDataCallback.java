/*
 * Receives daily forecast entity lists, split into an initial load and later updates.
 */
package app.listener;

import com.hy.jk.weather.main.bean.Days16Bean;

import java.util.ArrayList;

public interface DaysDataCallback {
    void onDaysLoaded(ArrayList<Days16Bean.DaysEntity> list);
    void onDaysUpdated(ArrayList<Days16Bean.DaysEntity> list);
}
