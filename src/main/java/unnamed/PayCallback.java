package unnamed;

/**
 * Result of a payment; each callback is optional.
 */
public interface PayCallback {
    default void onSuccess() {
    }

    default void onFailure(String message) {
    }

    default void PaySuccess() {
    }

    default void PayFailed(String errStr) {
    }
}
