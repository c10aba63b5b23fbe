/*
 * List item carrying an ad slot's data, shown with view type 8.
 */
package app.weather.item;

import app.ad.AdPositionId;

import com.comm.common_res.config.bean.ConfigEntity;
import com.hy.jk.weather.main.bean.item.CommItemBean;

/**********************************************************************************
 * 类描述： 广告装载数据
 * <p>
 * <p>
 * <p>**************************************************************************************
 */
public class AdItem extends CommItemBean {

    /**
     * Starts true, so the item shows its ad unless this is cleared.
     */
    public boolean isShowAd = true;

    public String adSource;

    @Override
    public int getViewType() {
        return 8;
    }

    public AdPositionId mAdPositionIdBean;
    public ConfigEntity mConfigEntity;


}
