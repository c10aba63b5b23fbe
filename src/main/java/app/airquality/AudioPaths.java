/*
 * Holds the relative locations and cache keys for broadcast audio assets. Most template folders
 * sit under TEMPLATE_DIR; for example, WAISTCOAT_PATH is "audio/template/waistcoat/". CITY_PATH
 * sits directly under AUDIO_DIR as "audio/city/". Each key in TemplateKeys is TEMPLATE_TAG plus
 * the group name, so AQI_KEY is "audio:template:aqi".
 */
package app.airquality;

public interface AudioPaths {

    String TEMPLATE_DIR = "audio/template/";
    String AUDIO_DIR = "audio/";
    /**
     * Keys are colon-separated while folders are slash-separated, so a group's key and path never
     * share the same text.
     */
    String TEMPLATE_TAG = "audio:template:";
    /**
     * 音频模板路径
     */
    interface TemplatePaths {

        String WAISTCOAT_PATH = TEMPLATE_DIR + "waistcoat" + "/";
        String AQI_PATH = TEMPLATE_DIR + "aqi" + "/";
        String WIND_DIRECTION_PATH = TEMPLATE_DIR + "windDirection" + "/";
        String WIND_LEVEL_PATH = TEMPLATE_DIR + "windLevel" + "/";
        String TEMPERATURE_PATH = TEMPLATE_DIR + "temperature" + "/";
        String DAY_TYPE_PATH = TEMPLATE_DIR + "dayType" + "/";
        String CITY_PATH = AUDIO_DIR + "city" + "/";
        String SKYCON_PATH = TEMPLATE_DIR + "skycon" + "/";
        // BGM电台路径
        String BGM_VOICE_PATH = TEMPLATE_DIR + "bgm" + "/voice_broadcast_bg.mp3";
    }

    /**
     * 音频模板 key = TEMPLATE_TAG + 分组名
     */
    interface TemplateKeys {
        // 背心模板
        String WAISTCOAT_KEY = TEMPLATE_TAG + "waistcoat";
        // 空气质量模板
        String AQI_KEY = TEMPLATE_TAG + "aqi";
        // 风向模板
        String WIND_DIRECTION_KEY = TEMPLATE_TAG + "windDirection";
        // 风级模板
        String WIND_LEVEL_KEY = TEMPLATE_TAG + "windLevel";
        // 温度模板
        String TEMPERATURE_KEY = TEMPLATE_TAG + "temperature";
        // 日间模板
        String DAY_TYPE_KEY = TEMPLATE_TAG + "dayType";
        // 城市模板
        String CITY_KEY = TEMPLATE_TAG + "city";
        // 显著性天气
        String SKYCON_KEY = TEMPLATE_TAG + "skycon";
    }

    /**
     * 功能类型 描述
     */
    String AIR_QUALITY = "空气质量";   // 空气质量音频
}
