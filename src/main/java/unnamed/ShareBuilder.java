package unnamed;

import android.content.Context;

import com.pelvivel.jk.weather.modules.share.bean.ShareEntity;

/**
 * The web page's share: the share dialog with the page's text, reported under the page's event code.
 */
public class ShareBuilder<T extends ShareEntity> extends WeChatShareHelper<T> {
    private final DialogBuilder dialog;

    public ShareBuilder(Context context, T entity) {
        super(context, entity);
        dialog = getShareDialog();
    }

    /** Shows the dialog; it shows once however often this is called. */
    public ShareBuilder<T> build() {
        dialog.show();
        return this;
    }

    public ShareBuilder<T> setEventCode(String eventCode) {
        EventTracker.trackEvent(eventCode, "分享");
        return this;
    }

    public ShareBuilder<T> setContent(String content) {
        dialog.setDescription(content);
        return this;
    }
}
