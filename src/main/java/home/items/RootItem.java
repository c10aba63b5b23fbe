/*
 * List entry of view type 5 wrapping a single Living object.
 */
package home.items;

import ad.BaseAdItem;

public class RootItem extends BaseAdItem {

    public Living rootBean;

    public RootItem(Living rootBean) {
        this.rootBean = rootBean;
    }

    @Override
    public int getViewType() {
        return 5;
    }
}
