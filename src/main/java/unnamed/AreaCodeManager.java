package unnamed;

import android.text.TextUtils;

import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

/**
 * The city the detail pages show (the followed city whose card opened them, the default attention
 * city while none is stored; read afresh on each call), and the day and temperature handed from
 * the home page to the 15-day page.
 */
public class AreaCodeManager {
    private static final AreaCodeManager INSTANCE = new AreaCodeManager();
    private String selectDate = "";
    private String temperature = "";
    private String areaCode;

    public static AreaCodeManager getInstance() {
        return INSTANCE;
    }

    /** areaCode: the card's city; null for the default city. */
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    private AttentionCityEntity city() {
        AttentionCityEntity city = TextUtils.isEmpty(areaCode) ? null : AttentionCityHelper.queryAttentionCityByAreaCode(areaCode);
        return city != null ? city : AttentionCityHelper.selectDefaultedAttentionCity();
    }

    public String getAreaCode() {
        AttentionCityEntity city = city();
        return city == null ? "" : city.getAreaCode();
    }

    public String getCityName() {
        AttentionCityEntity city = city();
        return city == null ? "" : city.getCityName();
    }

    public String getSelectDate() {
        return selectDate;
    }

    public void setSelectDate(String selectDate) {
        this.selectDate = selectDate;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }
}
