/*
 * Wraps one String value that starts empty rather than null.
 */
package app.analytics;

public final class TextValue {
    public String value = "";
    public String getValue() {
        return value;
    }
    public void setValue(String value) {
        this.value = value;
    }
}
