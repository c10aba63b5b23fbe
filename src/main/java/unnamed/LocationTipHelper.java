package unnamed;

/**
 * The location success dialog keeps the permission reminder (dialog 5) back; once it closes, or
 * the home page goes, the reminder may show.
 */
public class LocationTipHelper {
    public static void onDialogClosed() {
        DialogManager.getInstance().releaseDialogs(5);
    }

    public static void release() {
        DialogManager.getInstance().releaseDialogs(5);
    }
}
