/*
 * List entry holding a tab name with its item beans; it reports view type 1, the same value
 * ItemsTypeOne returns.
 */
package home.items;

import ad.BaseAdItem;

import java.util.List;

public class TabItemGroup extends BaseAdItem {
    public List<LifeAdapterItemBean> itemDatas;
    public String tabName;

    public TabItemGroup(List<LifeAdapterItemBean> itemDatas, String tabName) {
        this.itemDatas = itemDatas;
        this.tabName = tabName;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
