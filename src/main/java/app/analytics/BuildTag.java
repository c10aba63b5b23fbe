/*
 * Returns the same fixed label, built from constant parts, on every call.
 */
package app.analytics;

/**
 * 编译标志类
 */
public class BuildTag {
    public static String buildTag() {
        return "1" + " tag:" + "1.0.0.009";
    }
}
