package unnamed;

import android.app.Dialog;

/**
 * The operate dialog now over the home page, if any, so the page can avoid stacking another and
 * dismiss it when it goes.
 */
public class DialogHolder {
    public static Dialog dialog;
}
