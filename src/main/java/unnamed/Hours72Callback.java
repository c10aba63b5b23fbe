package unnamed;

import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import java.util.ArrayList;

/**
 * Results of parsing the hourly forecast: all 72 hours, and the next 24.
 */
public interface Hours72Callback {
    void onHours72(ArrayList<Hours72Bean.HoursEntity> hoursEntities);

    void onHours24(ArrayList<Hours72Bean.HoursEntity> hourList);
}
