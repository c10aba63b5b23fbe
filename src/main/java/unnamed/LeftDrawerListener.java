package unnamed;

import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import java.util.Map;

/**
 * What the home page's city drawer asks of the page: add, pick or delete cities, the located
 * city, and opening or locking the drawer.
 */
public interface LeftDrawerListener {
    void clickAddCity();

    void clickItem(String cityCode);

    void deleteAttentionCity(AttentionCityEntity attentionCityEntity);

    void deleteAttentionCitys(Map<String, AttentionCityEntity> cities);

    void leftLocationCity();

    void lockOrOpenDrawer(boolean isOpen);

    /** leftOrRight: which drawer. */
    void operateDrawer(boolean isOpen, int leftOrRight);

    void updateDefCity();
}
