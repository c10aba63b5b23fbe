/*
 * Callback that receives the AreaInfoResponseEntity of a clicked area.
 */
package listener;

import com.hy.jk.weather.modules.city.entitys.AreaInfoResponseEntity;

public interface AreaClickListener {
    void onClickArea(AreaInfoResponseEntity areaInfoResponseEntity);
}
