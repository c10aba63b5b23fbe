/*
 * Declares one no-argument callback, onAction, for signalling a single action.
 */
package app.listener;

public interface ActionCallback {
    void onAction();
}
