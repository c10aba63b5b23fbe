package com.pelvivel.jk.weather.modules.waterDetail.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Radar images of the rain, each laid over the map area between (lat1, lng1) and (lat2, lng2).
 */
public class MinutelyShowerImages implements Serializable {
    public List<ImagesBean> images;

    public static class ImagesBean implements Serializable {
        public String url;
        public double lat1;
        public double lng1;
        public double lat2;
        public double lng2;
    }
}
