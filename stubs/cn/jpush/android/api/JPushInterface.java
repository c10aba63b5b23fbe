// Stand-in for the JPush SDK (cn.jpush.android.api): keeps the device's alias and tags as the app sets them.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

    private static final String TAG = "JPushInterface";
    /** The longest tag, in UTF-8 bytes. */
    private static final int MAX_TAG_BYTES = 40;

    public static volatile String alias;
    public static volatile Set<String> tags = Collections.emptySet();

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
        Log.d(TAG, "alias #" + sequence + ": " + alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
        Log.d(TAG, "alias #" + sequence + " deleted");
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        JPushInterface.tags = Collections.unmodifiableSet(new LinkedHashSet<>(tags));
        Log.d(TAG, "tags #" + sequence + ": " + tags);
    }

    /** The tags that are not empty and fit in 40 UTF-8 bytes. */
    public static Set<String> filterValidTags(Set<String> tags) {
        Set<String> valid = new LinkedHashSet<>();
        for (String tag : tags) {
            if (tag != null && !tag.isEmpty() && tag.getBytes(StandardCharsets.UTF_8).length <= MAX_TAG_BYTES) {
                valid.add(tag);
            }
        }
        return valid;
    }

    /** Opening a notification is reported to no server here; it is only logged. */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        Log.d(TAG, "notification opened: " + msgId + " (sdk " + whichPushSDK + ")");
    }
}
