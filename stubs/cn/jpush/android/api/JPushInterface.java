// Stand-in for the JPush SDK (cn.jpush.android.api): keeps the device's alias and tags as the app sets them.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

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

    /** Opening a notification is reported to no server here; it is only logged. */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        Log.d(TAG, "notification opened: " + msgId + " (sdk " + whichPushSDK + ")");
    }
}
