// Stand-in for pager-bottom-tab-strip (me.majiajie.pagerbottomtabstrip): the bottom tab bar view; custom() builds it from tab items, side by side in equal widths.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import java.util.ArrayList;
import java.util.List;

public class PageNavigationView extends FrameLayout {

    public PageNavigationView(Context context) {
        super(context);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBuilder custom() {
        return new CustomBuilder();
    }

    public class CustomBuilder {
        private final List<BaseTabItem> mItems = new ArrayList<>();

        public CustomBuilder addItem(BaseTabItem item) {
            mItems.add(item);
            return this;
        }

        /** Puts the tabs in the bar with the first one selected. */
        public NavigationController build() {
            LinearLayout bar = new LinearLayout(getContext());
            removeAllViews();
            addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            NavigationController controller = new NavigationController(bar);
            for (BaseTabItem item : mItems) {
                controller.addCustomItem(controller.getItemCount(), item);
            }
            controller.setSelect(0);
            return controller;
        }
    }
}
