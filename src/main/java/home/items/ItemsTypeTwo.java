/*
 * List entry of view type 2 carrying a list of life-index details for its row.
 */
package home.items;

import ad.BaseAdItem;

import java.util.List;

public class ItemsTypeTwo extends BaseAdItem {
    public List<LifeIndexDetail> itemDatas;

    public ItemsTypeTwo(List<LifeIndexDetail> itemDatas) {
        this.itemDatas = itemDatas;
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
