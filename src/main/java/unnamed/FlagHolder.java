package unnamed;

/**
 * Event posted when the VIP state changes: enabled after a payment or sign-in, not after a
 * sign-out or account deletion.
 */
public class FlagHolder {
    public boolean enabled;

    public FlagHolder() {
        this(true);
    }

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
