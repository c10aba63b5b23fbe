package com.pelvivel.jk.weather.modules.waterDetail.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One typhoon of the typhoon list: its number, name and track so far, a point every 6 hours, the
 * last one where it is now.
 */
public class TyphoonSingle implements Serializable {
    public String code;
    public String name;
    public List<Point> points;

    /**
     * A point of the track: time (yyyy-MM-dd HH:mm), position, strongest wind (m/s), its force and
     * grade, central pressure (hPa), and the heading and speed (km/h) it moves at (none at the first).
     */
    public static class Point implements Serializable {
        public String time;
        public double lat;
        public double lng;
        public double speed;
        public String power;
        public String strong;
        public int pressure;
        public String moveDir;
        public int moveSpeed;
    }
}
