/*
 * Declares the callbacks of a city-management screen: drawer locking and opening or closing,
 * adding and clicking cities, the location city, default-city updates, and deleting one or several
 * attention cities.
 */
package app.listener;

import com.hy.jk.weather.modules.home.entitys.AttentionCityEntity;

import java.util.Map;

public interface CityManageListener {
    /**
     * Drawer打开/关闭 滑动锁定 接口
     * @param params
     */
    void lockOrOpenDrawer(boolean params);


    void clickAddCity();

    void clickItem(String cityId);

    void leftLocationCity();

    void updateDefCity();

    void deleteAttentionCity(AttentionCityEntity cityEntity);

    /**
     * Batch variant of deleteAttentionCity that receives many entities in one call.
     */
    void deleteAttentionCitys(Map<String, AttentionCityEntity> map);

    /**
     * 打开/关闭抽屉
     * @param open
     */
    void operateDrawer(boolean open,int lineCount);
}
