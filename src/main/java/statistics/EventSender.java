package statistics;

import com.quatatec.statistics.xnplus.ProjectXNPlusAPI;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the app's statistics events to the big-data statistics SDK. Every event also carries the
 * custom attributes and the page params stored so far.
 */
public class EventSender {
    private static final Map<String, Object> attributes = new HashMap<>();
    private static final Map<String, HashMap<String, Object>> pageParams = new HashMap<>();

    public static void sendClickEvent(EventParams params) {
        ProjectXNPlusAPI.getInstance().onClick(params.eventCode, withCommon(params.toPageParams()));
    }

    public static void sendShowEvent(EventParams params) {
        ProjectXNPlusAPI.getInstance().onShow(params.eventCode, withCommon(params.toPageParams()));
    }

    public static void sendSlideEvent(EventParams params) {
        ProjectXNPlusAPI.getInstance().onSlide(params.eventCode, withCommon(params.toPageParams()));
    }

    public static void sendPermissionEvent(EventParams params) {
        ProjectXNPlusAPI.getInstance().onGrand(withCommon(params.toPermissionParams()));
    }

    public static void sendCustomEvent(String eventCode, HashMap<String, Object> params) {
        ProjectXNPlusAPI.getInstance().onCustom(eventCode, withCommon(params));
    }

    /** Keeps params under key; they go with every later event until cleared. */
    public static synchronized void sendPageParams(String key, HashMap<String, Object> params) {
        pageParams.put(key, params);
    }

    public static synchronized void clearPageParams(String key) {
        pageParams.remove(key);
    }

    public static synchronized void setAttribute(String key, Object value) {
        attributes.put(key, value);
    }

    public static synchronized void removeAttribute(String key) {
        attributes.remove(key);
    }

    private static synchronized HashMap<String, Object> withCommon(HashMap<String, Object> params) {
        HashMap<String, Object> all = new HashMap<>(attributes);
        for (HashMap<String, Object> page : pageParams.values()) {
            all.putAll(page);
        }
        if (params != null) {
            all.putAll(params);
        }
        return all;
    }
}
