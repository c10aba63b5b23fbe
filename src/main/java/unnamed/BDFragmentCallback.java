package unnamed;

import com.lansania.base.BaseLockView;
import com.quatatec.unitionadaction.lock.face.ILockClickCallback;

/**
 * The lock screen feed's clicks, handed to the lock view.
 */
public class BDFragmentCallback implements ILockClickCallback {
    private final BaseLockView view;

    public BDFragmentCallback(BaseLockView view) {
        this.view = view;
    }

    @Override
    public void newsItemClick() {
        view.newsItemClick();
    }

    @Override
    public void lockBottomClick() {
        view.lockBottomClick();
    }
}
