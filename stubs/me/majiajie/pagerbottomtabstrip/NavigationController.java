// Stand-in for pager-bottom-tab-strip (me.majiajie.pagerbottomtabstrip): holds the tabs of a bottom bar, the selected one, and tells the listeners when a tab is tapped or set.
package me.majiajie.pagerbottomtabstrip;

import android.widget.LinearLayout;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class NavigationController {
    private final LinearLayout mBar;
    private final List<BaseTabItem> mItems = new ArrayList<>();
    private final List<OnTabItemSelectedListener> mListeners = new ArrayList<>();
    private int mSelected = -1;

    NavigationController(LinearLayout bar) {
        mBar = bar;
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        mListeners.add(listener);
    }

    public int getItemCount() {
        return mItems.size();
    }

    public int getSelected() {
        return mSelected;
    }

    /** Inserts a tab at index; the selected tab stays selected. */
    public void addCustomItem(int index, final BaseTabItem item) {
        mItems.add(index, item);
        mBar.addView(item, index, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        item.setChecked(false);
        item.setOnClickListener(v -> setSelect(mItems.indexOf(item)));
        if (mSelected >= index) {
            mSelected++;
        }
    }

    /** Selects the tab at index and tells the listeners; an index out of range is ignored. */
    public void setSelect(int index) {
        if (index < 0 || index >= mItems.size()) {
            return;
        }
        if (index == mSelected) {
            for (OnTabItemSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onRepeat(index);
            }
            return;
        }
        int old = mSelected;
        mSelected = index;
        if (old >= 0) {
            mItems.get(old).setChecked(false);
        }
        mItems.get(index).setChecked(true);
        for (OnTabItemSelectedListener listener : new ArrayList<>(mListeners)) {
            listener.onSelected(index, old);
        }
    }
}
