/*
 * Holds two independent boolean flags that start false, with plain getters and setters and no
 * synchronization.
 */
package app.state;

public class ToggleState {
    private boolean flagOne = false;
    private boolean flagTwo = false;

    public boolean getFlagTwo() {
        return flagTwo;
    }

    public boolean getFlagOne() {
        return flagOne;
    }

    public void setFlagTwo(boolean bool) {
        flagTwo = bool;
    }

    public void setFlagOne(boolean bool) {
        flagOne = bool;
    }
}
