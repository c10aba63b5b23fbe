package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.lockscreen.widget.LockWeathItem;

/**
 * A tap on the lock screen's weather item: the item's onWeathClick.
 */
public class ItemClickListener implements View.OnClickListener {
    private final LockWeathItem item;

    public ItemClickListener(LockWeathItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        WeathClickListener listener = LockWeathItem.getWeathOnclick(item);
        if (listener != null) {
            listener.onWeathClick();
        }
    }
}
