/*
 * Holds the configuration that Gson fills from JSON, where each top-level field is read from a key
 * spelled like the field, except contactInformation, which comes from "static_config".
 * GlobalConfigBean keeps int switches and turns them into booleans through its is... methods, and
 * each method reads one field with its own rule for which value means on. OpenConfigBean binds
 * each placement's ConfigEntity to a fixed identifier key. StartConfigBean describes one start-up
 * entry whose image address arrives under "attributeValue". Reference fields have no initializer,
 * so any list or entity whose key is missing stays null.
 */
package com.quatatec.adengine.config;

import com.google.gson.annotations.SerializedName;
import com.quatatec.adengine.bean.ConfigEntity;
import com.quatatec.adengine.bean.ContactInformationBean;

import java.util.List;

import unnamed.Logger;

public class ConfigBean {

    public OpenConfigBean openConfig;
    public GlobalConfigBean global_config;
    public List<StartConfigBean> startConfig;
    public List<ConfigEntity.AttributeMapBean> prediction;//气象局预测
    @SerializedName("static_config")
    public List<ContactInformationBean> contactInformation;

    public static class GlobalConfigBean {
        public int open_news; //是否打开今日热点
        /**
         * Gson builds this object through its no-argument constructor, so this initializer
         * survives when the JSON omits the key; keep-alive is then reported as off.
         */
        public int open_keeplive = 1; //是否打开发actionview保活 0：打开，1：关闭（默认）
        public int ad_refresh_time;//广告位刷新时间：单位：s
        public int open_calendar;//是否打开日历 1打开
        public int unlocatin_limit_days;//定位连续失败天数
        public int weather_refresh_time;//请求天气间隔
        public String weather_data_source;//天气数据源
        public String customer_service_qq; //客服QQ
        public String customer_service_wechat;//客服微信
        public int detail_news_switch;//详细资讯开关
        public int config_refresh_time;// 配置刷新时间
        public String customer_service_qq_key;// QQ客服key

        /**
         * Only the exact value 1 opens the calendar, so 0, 2 or a missing key (0) all give false.
         */
        public boolean isOpenCalendar() {
            boolean isOpen = false;
            if (1 == open_calendar) {
                isOpen = true;
            }
            return isOpen;
        }

        /**
         * This is the reverse of isOpenCalendar: 1 turns news off, and every other value,
         * including the 0 of a missing key, turns it on. It logs the raw value at error level on
         * each call.
         */
        public boolean isOpenNews() {
            Logger.e("dkk", "===>> open_news = " + open_news);
            boolean isOpen = true;
            if (1 == open_news) {
                isOpen = false;
            }
            return isOpen;
        }

        /**
         * Here 0 means open, so a missing key (0) enables detailed news, and any non-zero value
         * such as 1 disables it.
         */
        public boolean isOpenDetailNews(){
            boolean isOpen = false;
            if (detail_news_switch == 0){
                isOpen = true;
            }
            return isOpen;
        }

        /**
         * This follows the same rule as isOpenNews, where 1 gives false and anything else true;
         * with the field default of 1, an absent key yields false.
         */
        public boolean isOpenKeepLive(){
            Logger.e("dkk", "===>> open_keeplive = " + open_keeplive);
            boolean isOpen = true;
            if (1 == open_keeplive) {
                isOpen = false;
            }
            return isOpen;
        }
    }


    /**
     * Each annotation binds a field to an opaque key that the JSON must carry exactly. Renaming a
     * field is harmless, but changing an annotation value leaves that placement null.
     */
    public static class OpenConfigBean {
        @SerializedName("OP300020200310001")
        public ConfigEntity operate_floating_window_newversion;// 悬浮窗运营位配置

        @SerializedName("OP300020200310002")
        public ConfigEntity operate_right_top_newversion;// 右上运营位配置

        @SerializedName("ID19070811041425106121122405020000")
        public ConfigEntity ad_aqi_life;

        @SerializedName("ID19070501051408086222139064030000")
        public ConfigEntity operate_aqi_life;

        @SerializedName("ID19070501051408086222139064040000")
        public ConfigEntity operate_calender;

        @SerializedName("ID19080901051408299551530006490000")
        public ConfigEntity qrcode_share;

        @SerializedName("ID19090201051408018071944153800000")
        public ConfigEntity operate_right_top;

        @SerializedName("ID19101201051408086831635146720000")
        public ConfigEntity ad_home_interaction;

        @SerializedName("ID19101201051408086831650234460000")
        public ConfigEntity ad_desktop_interaction;

        @SerializedName("ID19101201051408086831715127940000")
        public ConfigEntity operate_floating_window;

        @SerializedName("ID19071801051408052681843288820000")
        public ConfigEntity operate_typhoon;

        @SerializedName("ID19071801051408052681842536550000")
        public ConfigEntity operate_leftdown;

        @SerializedName("IP19090701051408277041612012920000")
        public ConfigEntity ad_info5;

        @SerializedName("IP19070801051408093330944156320000")
        public ConfigEntity ad_splash;

        @SerializedName("IP19070901051408304871021333730000")
        public ConfigEntity ad_info1;

        @SerializedName("IP19070901051408304871022032810000")
        public ConfigEntity ad_info2;

        @SerializedName("IP19070901051408304871022170090000")
        public ConfigEntity ad_info3;

        @SerializedName("IP19070901051408304871022541340000")
        public ConfigEntity ad_info4;

        @SerializedName("ID19090601051408277041636350970000")
        public ConfigEntity operate_voice_up;

        @SerializedName("IP19090211047425179041622197780000")
        public ConfigEntity ad_weather_forecast_above;

        @SerializedName("IP19081611048884281271447561000000")
        public ConfigEntity ad_hour24_day15;

        @SerializedName("IP19090401051408306911551568950000")
        public ConfigEntity ad_live_weather;

        @SerializedName("IP19090401051408306911554501840000")
        public ConfigEntity ad_day15_detail;

        @SerializedName("IP19090701051408277041428064650000")
        public ConfigEntity ad_main_left_down;

        @SerializedName("IP19111401051408148842130063420000")
        public ConfigEntity operate_tab_screen;

        @SerializedName("IP19111501051408148841443514140000")
        public ConfigEntity cm_games;

        @SerializedName("IP19110211035794191291518561400000")
        public ConfigEntity ad_infomaitons;

        @SerializedName("IP19111900019201165721347291260000")
        public ConfigEntity operate_desk_interaction;

        @SerializedName("AD300020200327001")
        public ConfigEntity ad_splash_hot;

        @SerializedName("ID19092501051408042681045204480000")
        public ConfigEntity operate_home_right_top;
    }

    /**
     * isOpen, deviceType and the two sizes fall back to false and 0 when their keys are absent,
     * and imageUrl is null.
     */
    public static class StartConfigBean {
        public String switcherName;
        public String attributeCode;
        @SerializedName("attributeValue")
        public String imageUrl;
        public String imageShowDeadline;
        public int imageWidth;
        public int imageHeight;
        public boolean isOpen;
        public int deviceType;
    }
}
