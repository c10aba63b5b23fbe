/*
 * Plain data holders for a configuration payload: a version string, image entries, wallpaper
 * version and day count, an open-config marker, global switches and limits, and prediction entries
 * that reuse ConfigEntity.AttributeMapBean. Values are stored as parsed, with no validation.
 * GlobalConfigBean adds readers that turn integer codes into booleans and log two display types.
 * @SerializedName maps the JSON key attributeValue onto imageUrl. Every other key must match its
 * field name exactly, underscores included.
 */
package com.comm.common_res.config.bean;

import com.google.gson.annotations.SerializedName;

import logging.Logger;

import java.util.List;

/**
 * Field initializers give the values kept when a parse leaves a key unset: configVersion "0",
 * start_request_permission_times 3, protocol_version 1 and open_keeplive 1. Fields without an
 * initializer stay 0, false or null.
 */
public class ConfigBean {
    /**
     * 配置信息version
     */
    public String configVersion = "0";
    /**
     * 配置信息list
     */
    public List<StartConfigBean> startConfig;
    /**
     * 壁纸配置信息
     */
    public WallpaperBean wallpaper;

    /**
     * OpenConfigBean has no fields, so this holds only whether the object was present (non-null)
     * or absent (null).
     */
    public OpenConfigBean openConfig;

    /**
     * 开关配置
     */
    public GlobalConfigBean global_config;

    /**
     * 预测配置信息
     */
    public List<ConfigEntity.AttributeMapBean> prediction;

    /**
     * 闪屏配置
     */
    public static class StartConfigBean {

        /**
         * type的名称
         * - 类型：string
         */
        public String attributeCode;
        /**
         * 名称
         * - 类型：string
         */
        public String switcherName;
        /**
         * 图片url
         * - 类型：string
         */

        @SerializedName("attributeValue")
        public String imageUrl;
        /**
         * 设备类型
         * - 类型：int
         */
        public int deviceType;
        /**
         * 是否开启
         * - 类型：boolean
         */
        public boolean isOpen;
        /**
         * 图片宽
         * - 类型：int
         */
        public int imageWidth;
        /**
         * 图片高
         * - 类型：int
         */
        public int imageHeight;
        /**
         * 图片展示期限
         * - 类型：string
         */
        public String imageShowDeadline;
    }


    /**
     * 壁纸配置
     */
    public static class WallpaperBean {

        /**
         * 版本
         * - 类型：string
         */
        public String version;
        /**
         * 天数
         */
        public int days;
    }

    /**
     * Declares no members, so any content of the matching JSON object is dropped.
     */
    public static class OpenConfigBean {
    }

    /**
     * 全局配置信息
     */
    public static class GlobalConfigBean {
        /**
         * 主页新闻配置
         */
        private int open_news;

        /**
         * True for any value other than 1, so a missing key (0) reads as open and only an explicit
         * 1 closes news. This is the reverse of isOpenCalendar.
         */
        public boolean isOpenNews() {
            return 1 != open_news;
        }

        /**
         * Private with no setter in this class, so it can only be filled by deserialization.
         */
        private int open_calendar;

        /**
         * Only 1 means open, so a missing key (0) leaves the calendar closed.
         */
        public boolean isOpenCalendar() {
            // 1: 开启; 0：关闭
            return 1 == open_calendar;
        }

        /**
         * 锁屏展示类型
         */
        private int lockType = 0;

        /**
         * 信息展示类型
         */
        private int infoType = 0;
        /**
         * 位置授权周期天数
         * - 类型：number
         */
        public int unlocatin_limit_days;
        /**
         * 悬浮窗权限周期天数
         * - 类型：number
         */
        public int unsuspend_limit_days;
        /**
         * app开启时，请求权限次数
         * - 类型：number
         * - 默认值：3
         */
        public int start_request_permission_times = 3;
        /**
         * 天气数据源
         * - 类型：string
         */
        public String weather_data_source;
        /**
         * 协议适配版本
         * - 类型：number
         * - 默认值：1
         */
        public int protocol_version = 1;
        /**
         * 配置刷新时间
         * - 类型：number
         */
        public int config_refresh_time;
        /**
         * 广告刷新时间
         * - 类型：number
         */
        public int ad_refresh_time;
        /**
         * 锁屏广告配置刷新时间
         * - 类型：number
         */
        public int lock_ad_config_refresh_time;
        /**
         * 天气信息刷新时间
         * - 类型：number
         */
        public int weather_refresh_time;
        /**
         * 锁屏开关配置刷新时间
         * - 类型：number
         */
        public int lock_switch_config_refresh_time;
        /**
         * 广告过期时间
         * - 类型：number
         */
        public int adOverdueTime;
        /**
         * 热启动时间
         * - 类型：number
         */
        public int hotStartTime;
        /**
         * 反馈联系电话
         * - 类型：string
         */
        public String customer_service_phone;
        /**
         * 反馈联系邮箱
         * - 类型：string
         */
        public String customer_service_email;
        /**
         * 官方微信
         * - 类型：string
         */
        public String customer_service_wechat;
        /**
         * 官方qq
         * - 类型：string
         */
        public String customer_service_qq;
        /**
         * qq群key
         * - 类型：string
         */
        public String customer_service_qq_key;

        /**
         * 后台开启 keeplive服务
         */
        private int open_keeplive = 1;

        /**
         * 概率关闭开关
         */
        public int random_close_chance;

        /**
         * 距离上次推送广告的时间
         */
        public int jalneNiaTime;

        /**
         * 距离上次广告插入的时间
         */
        public int deskInsertTime;

        /**
         * Logs the value under the tag "dkk" on every call, then returns it. The default is 0 when
         * the key is absent.
         */
        public int lockType() {
            Logger.log("dkk", "===>> lockType = " + lockType);
            return lockType;
        }

        /**
         * Same logging pattern as lockType, for the info display type. The default is 0.
         */
        public int infoType() {
            Logger.log("dkk", "===>> infoType = " + infoType);
            return infoType;
        }
    }

    /**
     * 静态配置信息
     */
    public static class StaticConfigBean {
        /**
         * 字典编码
         */
        private String dictCode;
        /**
         * 字段value
         */
        private String dictValue;

        /**
         * StaticConfigBean is a code/value pair with private fields, reachable only through these
         * accessors.
         */
        public String getDictCode() {
            return dictCode;
        }

        public String getDictValue() {
            return dictValue;
        }

        /**
         * No checks are made, so null or duplicate codes are stored as given.
         */
        public void setDictCode(String dictCode) {
            this.dictCode = dictCode;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }
    }


}
