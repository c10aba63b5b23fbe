/*
 * Pairs a fixed key with a fixed value, both strings marked non-null. No setters exist, so only
 * the constructor sets them.
 */
package app.airquality;

import androidx.annotation.NonNull;

public class KeyValue {
    @NonNull
    private String key;
    @NonNull
    private String value;

    public KeyValue(@NonNull String key, @NonNull String value) {
        this.key = key;
        this.value = value;
    }

    @NonNull
    public String getKey() {
        return key;
    }

    @NonNull
    public String getValue() {
        return value;
    }
}
