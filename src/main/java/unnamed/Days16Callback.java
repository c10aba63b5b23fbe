package unnamed;

import com.pelvivel.jk.weather.main.bean.Days16Bean;
import java.util.ArrayList;

/**
 * Results of parsing the 15-day forecast; each step is optional.
 */
public interface Days16Callback {
    default void onSuccess(ArrayList<Days16Bean.DaysEntity> daysList) {
    }

    default void onEmpty(ArrayList<Days16Bean.DaysEntity> daysList) {
    }

    default void onError(ArrayList<Days16Bean.DaysEntity> data) {
    }

    default void onDays16(ArrayList<Days16Bean.DaysEntity> dayList) {
    }

    default void onDaysExtra(ArrayList<Days16Bean.DaysEntity> dayList) {
    }

    default void onDays2(ArrayList<Days16Bean.DaysEntity> day2List) {
    }
}
