package unnamed;

import android.view.ViewGroup;

import com.lansania.base.BaseLockView;

/**
 * Once laid out, the lock screen's feed takes the height below the top bar, so it fills the page
 * when stuck.
 */
public class FeedHeightRunnable implements Runnable {
    private final BaseLockView view;

    /** hasAnim: unused; the height is set at once. */
    public FeedHeightRunnable(BaseLockView view, boolean hasAnim) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.flLockRoot == null || view.vWebLock == null) {
            return;
        }
        view.mRootHeight = view.flLockRoot.getHeight() - view.getTopHeight();
        ViewGroup.LayoutParams params = view.vWebLock.getLayoutParams();
        if (params != null && params.height != view.mRootHeight) {
            params.height = view.mRootHeight;
            view.vWebLock.setLayoutParams(params);
        }
    }
}
