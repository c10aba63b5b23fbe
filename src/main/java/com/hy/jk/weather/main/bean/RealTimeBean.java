package com.hy.jk.weather.main.bean;

/**
 * Real-time conditions. Each nested type holds one block of the response, and a block that is
 * absent stays null.
 */
public class RealTimeBean {
    public String status;// 结果集的状态码
    public double temperature;// 温度，目前的实时气温
    public double apparent_temperature;// 体感温度
    public double pressure;// 气压
    public double humidity;// 湿度
    public String skycon;// 地面天气现象
    public double visibility;// 能见度
    public WindEntity wind;// 风
    /**
     * Held as int while temperature is a double, so no fraction is kept.
     */
    public int tempMin;// 最低的实时气温信息
    public String areaCode;// 区域编码
    public String remindContent;//api更新提醒
    public String latitude;// 纬度
    public String longitude;// 经度
    public String releaseTime;// 接口最后一次更新时间
    public LifeIndexEntity life_index;// 生活指数
    public AstroEntity astro;// 日出日落时间
    public AirQualityEntity air_quality;// 空气质量

    public static class WindEntity {
        /**
         * An angle, not a compass label; any conversion to a named direction happens elsewhere.
         */
        public double direction;//风向角度
        public double speed;//时时风速
    }

    public static class AstroEntity {
        public String date;// 日期
        public SunriseEntity sunrise;
        public SunsetEntity sunset;


        public static class SunriseEntity {
            public String time;// 日出时间
        }

        public static class SunsetEntity {
            public String time;// 日落时间
        }
    }

    /**
     * 生活指数
     */
    public static class LifeIndexEntity {
        public UltravioletEntity ultraviolet;
        public ComfortEntity comfort;

        public static class UltravioletEntity {
            public double index;
            public String desc;
        }

        public static class ComfortEntity {
            public int index;
            public String desc;
        }
    }

    /**
     * 空气质量
     */
    public static class AirQualityEntity {
        public double pm25;// 空气质量 PM2.5
        public double pm10;// 空气质量 PM10
        public double o3;//空气质量 O3
        public double so2;//空气质量 SO2
        public double co;//空气质量 CO
        public double no2;// 空气质量 NO2
        /**
         * Keeps the Chinese and US index values side by side. description carries the text for the
         * same two standards.
         */
        public AqiEntity aqi;// 空气质量
        public DescriptionEntity description;// 观点描述
        public String proposal;// 观点描述

        public static class AqiEntity {
            public double chn;// 空气质量
            public double usa;// 空气质量
        }

        public static class DescriptionEntity {
            public String chn;// 空气质量
            public String usa;// 空气质量
        }
    }


}
