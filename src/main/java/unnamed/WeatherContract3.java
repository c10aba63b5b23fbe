package unnamed;

import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

import java.util.List;
import java.util.Map;

/**
 * The 15-day detail page as its presenter fills it: the days, today's real-time weather, each
 * day's 24 hours (by day index) and the end of a refresh.
 */
public interface WeatherContract3 {
    interface WeatherView2 extends IView {
        void initWeather16DayList(List<Days16Bean.DaysEntity> days16DayList);

        void setRealTimeWeatherBean(RealTimeWeatherBean bean);

        void setHour24Data(Map<Integer, List<Hours72Bean.HoursEntity>> map);

        void setEnableRefresh(boolean enable);

        void refreshFinish(boolean isNetConnected);

        void showStatusView();
    }
}
