/*
 * Serializable minute-level precipitation entry; isRaining checks weatherType against RAIN.
 */
package app.weather.model;

import android.text.TextUtils;

import java.io.Serializable;

// 分钟级降水数据
public class MinutelyInfo implements Serializable {
    public String description;

    public String weatherType;

    public long deadline;

    public String RAIN = "雨";

    public boolean isRaining() {
        // TextUtils.equals handles null, so a null weatherType gives false.
        return TextUtils.equals(RAIN, weatherType);
    }
}
