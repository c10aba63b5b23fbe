package unnamed;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.pelvivel.jk.weather.base.response.AreaCodeResponse;
import com.pelvivel.jk.weather.main.bean.AttentionEntity;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.main.bean.LivingListEntity;
import com.pelvivel.jk.weather.modules.bean.AqiPositionBean;
import com.pelvivel.jk.weather.modules.bean.HealthAdviceBean;
import com.pelvivel.jk.weather.modules.bean.RealAqiBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.TyphoonSingle;
import com.pelvivel.jk.weather.utils.WeatherUtils;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The weather pages' JSON: JsonUtils2's Gson forms, the cached weather parts read back (a failed
 * parse gives null or an empty list), and the assets' JSON files.
 */
public class JsonUtils extends JsonUtils2 {

    private static <T> List<T> list(String json, Class<T> clazz) {
        List<T> list = fromJsonList(json, clazz);
        List<T> out = new ArrayList<>();
        if (list != null) {
            for (T t : list) {
                if (t != null) {
                    out.add(t);
                }
            }
        }
        return out;
    }

    /**
     * The 16 days (yesterday on): onSuccess, onDays16 and onDays2 (today and tomorrow) and
     * onDaysExtra (today on); onEmpty when there are none. temperature: unused.
     */
    public static void parseDays16(Context context, String json, Days16Callback callback, String temperature) {
        Days16Bean bean = fromJson(json, Days16Bean.class);
        ArrayList<Days16Bean.DaysEntity> days = new ArrayList<>();
        if (bean != null && bean.days != null) {
            for (Days16Bean.DaysEntity day : bean.days) {
                if (day != null) {
                    days.add(day);
                }
            }
        }
        if (callback == null) {
            return;
        }
        if (days.isEmpty()) {
            callback.onEmpty(days);
            return;
        }
        int today = 0;
        Date now = new Date();
        for (int i = 0; i < days.size(); i++) {
            if (DateUtils2.isSameDay(days.get(i).getCurDate(), now)) {
                today = i;
                break;
            }
        }
        callback.onSuccess(days);
        callback.onDays16(days);
        callback.onDays2(new ArrayList<>(days.subList(today, Math.min(today + 2, days.size()))));
        callback.onDaysExtra(new ArrayList<>(days.subList(today, days.size())));
    }

    /** The daily AQI, cached as a JSON list of days, read as the days of a 16-day object. */
    public static void parseDays16Json(Context context, String json, Days16Callback callback, String temperature) {
        Days16Bean bean = new Days16Bean();
        bean.days = list(json, Days16Bean.DaysEntity.class);
        parseDays16(context, toJson(bean), callback, temperature);
    }

    /** All hours, and the 24 from the present hour on. */
    public static void parseHours72Bean(Context context, Hours72Bean bean, Hours72Callback callback) {
        ArrayList<Hours72Bean.HoursEntity> hours = new ArrayList<>();
        if (bean != null && bean.hours != null) {
            for (Hours72Bean.HoursEntity hour : bean.hours) {
                if (hour != null) {
                    hours.add(hour);
                }
            }
        }
        String nowHour = new SimpleDateFormat("yyyy-MM-dd HH:00", Locale.CHINA).format(new Date());
        int start = 0;
        while (start < hours.size() && hours.get(start).date != null && hours.get(start).date.compareTo(nowHour) < 0) {
            start++;
        }
        callback.onHours72(hours);
        callback.onHours24(new ArrayList<>(hours.subList(start, Math.min(start + 24, hours.size()))));
    }

    public static void parseHours72Json(Context context, String json, Hours72Callback callback) {
        parseHours72Bean(context, fromJson(json, Hours72Bean.class), callback);
    }

    public static List<HealthAdviceBean> parseHealthAdvice(Context context, String json) {
        return list(json, HealthAdviceBean.class);
    }

    public static List<AqiPositionBean> parseAqiPositionList(Context context, String json) {
        return list(json, AqiPositionBean.class);
    }

    public static RealAqiBean parseRealAqi(Context context, String json) {
        return fromJson(json, RealAqiBean.class);
    }

    /** The server's current weather with the display texts filled in, as RealTimeWeatherPresenter does. */
    public static RealTimeWeatherBean parseRealTimeWeather(Context context, String json) {
        RealTimeWeatherBean bean = fromJson(json, RealTimeWeatherBean.class);
        if (bean != null) {
            bean.setHumidityDesc("" + (int) Math.round(bean.getHumidity() * 100.0));
            if (bean.getLife_index() != null && bean.getLife_index().getUltraviolet() != null) {
                bean.setUltravioletDesc(bean.getLife_index().getUltraviolet().getDesc());
            }
            if (bean.getWind() != null) {
                bean.setWindSpeedDesc(WeatherUtils.getwindSpeed(bean.getWind().getSpeed()));
                bean.setWindDirectionDesc(WeatherUtils.getWindDirection(bean.getWind().getDirection()));
            }
            if (bean.getAir_quality() != null && bean.getAir_quality().getAqi() != null) {
                bean.setApiDesc(WeatherUtils.getWeatherAqi(bean.getAir_quality().getAqi().getChn()));
            }
            bean.setWeatherDesc(WeatherUtils.getWeather(bean.getSkycon()));
            bean.isNight = WeatherUtils.judgeNightBySunRiseSet(bean.getAstro());
            bean.setWeatherBg(WeatherUtils.getBgByWeather(bean.getSkycon(), bean.isNight));
            int[] imgIds = WeatherUtils.getWeatherImgID(bean.getSkycon(), bean.isNight);
            if (imgIds != null && imgIds.length >= 1 && imgIds[0] > 0) {
                bean.setWeatherImage(imgIds[0]);
            }
            bean.setWeatherBgColor(WeatherUtils.getColorByWeather(bean.getSkycon()));
        }
        return bean;
    }

    /** Today's living indexes (the first day's when none is today's) that have a name. */
    public static List<LivingEntity> parseLiving(Context context, List<LivingListEntity> days) {
        List<LivingEntity> out = new ArrayList<>();
        LivingListEntity day = null;
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        for (LivingListEntity item : days == null ? new ArrayList<LivingListEntity>() : days) {
            if (item != null && (day == null || today.equals(item.getDate()))) {
                day = item;
            }
        }
        if (day != null && day.getData() != null) {
            for (LivingEntity entity : day.getData()) {
                if (entity != null && entity.name != null) {
                    out.add(entity);
                }
            }
        }
        return out;
    }

    public static ArrayList<TyphoonSingle> parseTyphoonList(String json) {
        return new ArrayList<>(list(json, TyphoonSingle.class));
    }

    public static List<AttentionEntity> parseAttentionEntities(Context context, String json) {
        return list(json, AttentionEntity.class);
    }

    public static AreaCodeResponse parseAreaCodeResponse(Context context, String json) {
        return fromJson(json, new TypeToken<AreaCodeResponse>() {
        }.getType());
    }

    /** The text of an assets file; "" when it cannot be read. */
    public static String readAssetsJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            byte[] buf = new byte[in.available()];
            int n = in.read(buf);
            return new String(buf, 0, Math.max(n, 0), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
