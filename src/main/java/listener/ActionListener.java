/*
 * Single-method callback signalling that an action happened, with no arguments.
 */
package listener;

public interface ActionListener {
    void onAction();
}
