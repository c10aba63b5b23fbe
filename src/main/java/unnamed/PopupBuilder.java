package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * An AdManager load request: the activity, the ad position (title), the page id (subtitle) and,
 * for splash ads, the container.
 */
public class PopupBuilder {
    private Activity activity;
    private String title;
    private String subtitle;
    private FrameLayout container;
    private String backupPosition;

    public PopupBuilder setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public PopupBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public PopupBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    /** The ad position (same as the title). */
    public PopupBuilder setPosition(String position) {
        return setTitle(position);
    }

    /** The position tried when the first gives no ad. */
    public PopupBuilder setBackupPosition(String backupPosition) {
        this.backupPosition = backupPosition;
        return this;
    }

    /** Where a splash ad would be shown. */
    public PopupBuilder setContainer(FrameLayout container) {
        this.container = container;
        return this;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
