/*
 * List entry with no data of its own, reporting view type 3.
 */
package home.items;

import ad.BaseAdItem;

public class EmptyItem extends BaseAdItem {
    @Override
    public int getViewType() {
        return 3;
    }
}
