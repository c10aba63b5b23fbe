/*
 * Coordinate-system name constants for Baidu location options, with GCJ-02 used by
 * BaiduLocationService, plus a shared table of scale factors.
 */
package location;

public class CoordinateTypes {
    public static final String COORD_BD09LL = "bd09ll";// 百度经纬度坐标系
    public static final String COORD_BD09 = "bd09";// 百度墨卡托
    public static final String COORD_GCJ02 = "gcj02";// 国测经纬度坐标系

    public static float[] SCALE_FACTORS = new float[]{
            0.1f, 0.2f, 0.4f, 0.6f, 0.8f
    }; //缩放系数
    public CoordinateTypes() {

    }
}
