// Stand-in for pager-bottom-tab-strip (me.majiajie.pagerbottomtabstrip): one tab of the bottom bar, drawn by the subclass.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    /** Shows the tab as the selected one or not. */
    public abstract void setChecked(boolean checked);
}
