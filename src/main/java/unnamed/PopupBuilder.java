package unnamed;

import android.app.Activity;

/**
 * An AdManager load request: the activity, the ad position (title) and the page id (subtitle).
 */
public class PopupBuilder {
    private Activity activity;
    private String title;
    private String subtitle;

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
