/*
 * Serializable base for ad items: subclasses give a view type; refresh defaults to true.
 */
package ad;

import java.io.Serializable;

public abstract class BaseAdItem implements Serializable {
    //是否是刷新
    public boolean refresh = true;


    public String getAdPosition() {
        return "";
    }

    public abstract int getViewType();

}
