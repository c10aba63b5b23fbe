/*
 * Groups string key constants in nested interfaces: configuration data keys, weather condition
 * codes and a charge switch flag. Interface fields are implicitly public static final, so every
 * value is a compile-time constant reached through the nested interface name.
 */
package app.constant;

/**
 * @Description 常量Key
 */
public class Constants2 {

    public interface ConfigKeys{
        /**
         * Keys are case-sensitive strings, and these two differ in spelling style, so copy them
         * exactly.
         */
        String CONFIG_DATA = "Config_Data";
        String ZX_CONFIG_DATA = "Zx_ConfigData";

    }


    /**
     * Every value in this group is identical to its constant's name; for example CLEAR_DAY holds
     * "CLEAR_DAY". That lets these names be compared directly with equals against weather code
     * strings.
     */
    public interface WeatherIconKeys{

        /// 晴（白天）
        String CLEAR_DAY = "CLEAR_DAY";

        /// 晴（夜间）
        String CLEAR_NIGHT = "CLEAR_NIGHT";

        /// 多云（白天）
        String PARTLY_CLOUDY_DAY = "PARTLY_CLOUDY_DAY";

        /// 多云（夜间）
        String PARTLY_CLOUDY_NIGHT = "PARTLY_CLOUDY_NIGHT";

        /// 浮尘
        String DUST = "DUST";

        /// 沙暴
        String SAND = "SAND";

        /// 阴
        String CLOUDY = "CLOUDY";

        /// 轻度雾霾
        String LIGHT_HAZE = "LIGHT_HAZE";

        /// 中度雾霾
        String MODERATE_HAZE = "MODERATE_HAZE";

        /// 重度雾霾
        String HEAVY_HAZE = "HEAVY_HAZE";

        /// 小雨
        String PARTLY_RAIN = "PARTLY_RAIN";

        /// 雨
        String RAIN = "RAIN";

        /// 轻度降雨
        String LIGHT_RAIN = "LIGHT_RAIN";

        /// 中度降雨
        String MODERATE_RAIN = "MODERATE_RAIN";

        /// 大雨
        String HEAVY_RAIN = "HEAVY_RAIN";

        /// 暴雨
        String STORM_RAIN = "STORM_RAIN";

        /// 雾
        String FOG = "FOG";

        /// 雪
        String SNOW = "SNOW";

        /// 小雪
        String LIGHT_SNOW = "LIGHT_SNOW";

        /// 中雪
        String MODERATE_SNOW = "MODERATE_SNOW";

        /// 大雪
        String HEAVY_SNOW = "HEAVY_SNOW";

        /// 暴雪
        String STORM_SNOW = "STORM_SNOW";

        /// 风
        String WIND = "WIND";

        /// 雷阵雨
        String THUNDER_SHOWER = "THUNDER_SHOWER";

        //冰雹
        String HAIL = "HAIL";
        /**
         * Like the other codes, the value matches the constant name.
         */
        String SLEET = "SLEET";
    }

    /**
     * The flag sits one level deeper and is reached as
     * SwitchKeys.ChargeSwitchKeys.CHARGE_SWITCH_FLAG.
     */
    public interface SwitchKeys {
        interface ChargeSwitchKeys {
            String CHARGE_SWITCH_FLAG = "charge_switch_flag";
        }

    }
}
