/*
 * List entry of view type 1 carrying life-index details; TabItemGroup reports the same type value.
 */
package home.items;

import ad.BaseAdItem;

import java.util.List;

public class ItemsTypeOne extends BaseAdItem {

    public List<LifeIndexDetail> itemDatas;

    public ItemsTypeOne(List<LifeIndexDetail> itemDatas) {
        this.itemDatas = itemDatas;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
