package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quatatec.adengine.bean.ConfigBean;

import java.util.List;

/**
 * One group of the user center page: its template (the row type: 1 banner, 2 single picture,
 * 3 picture and text, 4 icons, 5 user info, 6 VIP), title and ads.
 */
public class CenterDataBean implements MultiItemEntity {
    public int templateType;
    public String templateTitle;
    public List<ConfigBean.AdListBean.AdsInfosBean> adsInfos;
    /** set on the last group, which keeps a bottom margin */
    public boolean isLastItem;

    @Override
    public int getItemType() {
        return templateType;
    }
}
