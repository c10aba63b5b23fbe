/*
 * Click callbacks: one for a living entity and its list position, one for a config operate item.
 */
package app.listener;

import com.comm.common_res.config.bean.ConfigEntity;
import com.hy.jk.weather.main.bean.LivingEntity;

public interface LivingItemListener {
    void onClickLivingItem(LivingEntity livingEntity, int position);
    void onClickLivingOperateItem(ConfigEntity.AttributeMapBean livingItem);
}
