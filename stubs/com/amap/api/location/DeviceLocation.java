// Stand-in for the AMap location SDK (com.amap.api.location): the device reports the position the weather.location setting gives (DeviceLocation).
package com.amap.api.location;

/**
 * Where the device is: the system property weather.location ("lat,lon", GCJ-02 degrees), by default
 * 39.9288,116.4164 (Beijing, Dongcheng). Reverse geocoding answers the nearest place of a small list.
 */
public final class DeviceLocation {

    public static final String PROPERTY = "weather.location";
    public static final String DEFAULT = "39.9288,116.4164";

    /** province, city, district, latitude, longitude */
    private static final String[][] PLACES = {
            {"北京市", "北京市", "东城区", "39.9288", "116.4164"},
            {"上海市", "上海市", "黄浦区", "31.2317", "121.4846"},
            {"广东省", "广州市", "越秀区", "23.1290", "113.2668"},
            {"广东省", "深圳市", "福田区", "22.5410", "114.0550"},
            {"浙江省", "杭州市", "上城区", "30.2420", "120.1690"},
            {"江苏省", "南京市", "玄武区", "32.0480", "118.7970"},
            {"湖北省", "武汉市", "江岸区", "30.6000", "114.3050"},
            {"四川省", "成都市", "锦江区", "30.6570", "104.0800"},
            {"陕西省", "西安市", "碑林区", "34.2560", "108.9460"},
            {"黑龙江省", "哈尔滨市", "道里区", "45.7560", "126.6170"},
            {"新疆维吾尔自治区", "乌鲁木齐市", "天山区", "43.7930", "87.6270"},
    };

    private DeviceLocation() {
    }

    /** {latitude, longitude} from the setting; a malformed setting throws IllegalArgumentException. */
    public static double[] position() {
        String[] parts = System.getProperty(PROPERTY, DEFAULT).split(",");
        if (parts.length != 2) {
            throw new IllegalArgumentException(PROPERTY + " must be lat,lon");
        }
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    /** {province, city, district} of the listed place nearest to the point. */
    public static String[] nearestPlace(double latitude, double longitude) {
        String[] nearest = null;
        double best = Double.MAX_VALUE;
        double cos = Math.cos(Math.toRadians(latitude));
        for (String[] place : PLACES) {
            double dLat = Double.parseDouble(place[3]) - latitude;
            double dLon = (Double.parseDouble(place[4]) - longitude) * cos;
            double d = dLat * dLat + dLon * dLon;
            if (d < best) {
                best = d;
                nearest = place;
            }
        }
        return new String[]{nearest[0], nearest[1], nearest[2]};
    }

    /** The place's address as written in China: province, city (when not the same) and district. */
    public static String address(String[] place) {
        return place[0] + (place[1].equals(place[0]) ? "" : place[1]) + place[2];
    }
}
