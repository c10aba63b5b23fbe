package unnamed;

import com.lansania.base.BaseLockView;

/**
 * Sliding the lock screen's slider past its threshold unlocks: the lock page closes.
 */
public class LockClickListener implements SlideLockListener {
    private final BaseLockView view;

    public LockClickListener(BaseLockView view) {
        this.view = view;
    }

    @Override
    public void onUnlock() {
        if (view.mActivity != null) {
            view.finishActivity(view.mActivity.get());
        }
    }
}
