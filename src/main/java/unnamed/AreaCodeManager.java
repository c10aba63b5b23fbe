package unnamed;

import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

/**
 * The city the detail pages show (the default attention city, read afresh on each call), and the
 * day and temperature handed from the home page to the 15-day page.
 */
public class AreaCodeManager {
    private static final AreaCodeManager INSTANCE = new AreaCodeManager();
    private String selectDate = "";
    private String temperature = "";

    public static AreaCodeManager getInstance() {
        return INSTANCE;
    }

    public String getAreaCode() {
        AttentionCityEntity city = AttentionCityHelper.selectDefaultedAttentionCity();
        return city == null ? "" : city.getAreaCode();
    }

    public String getCityName() {
        AttentionCityEntity city = AttentionCityHelper.selectDefaultedAttentionCity();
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
