/*
 * Mutable holder for one int. setValue returns this so calls chain; for example, new
 * IntValue(1).setValue(5).getValue() gives 5.
 */
package app.model;

public class IntValue {

    private int value;

    public IntValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public IntValue setValue(int value) {
        this.value = value;
        return this;
    }
}
