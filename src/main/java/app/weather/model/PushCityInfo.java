/*
 * City reference carried in a push, with area code, name, position flag and coordinates kept as
 * strings; unlike the other models it is not Serializable, and toString labels it PushCityBean.
 */
package app.weather.model;

public class PushCityInfo {

    public String areaCode;

    public String cityName;

    public int isPosition;
    //经度
    public String longitude;
    //纬度
    public String latitude;


    @Override
    public String toString() {
        return "PushCityBean{" +
                "areaCode='" + areaCode + '\'' +
                ", cityName='" + cityName + '\'' +
                ", isPosition=" + isPosition +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                '}';
    }
}
