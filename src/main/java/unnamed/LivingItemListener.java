package unnamed;

import com.comm.common_res.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.main.bean.LivingEntity;

/**
 * Taps on the home page's living index and living operate items.
 */
public interface LivingItemListener {
    void onClickLivingItem(LivingEntity livingEntity, int position);

    void onClickLivingOperateItem(ConfigEntity.AttributeMapBean livingItem);
}
