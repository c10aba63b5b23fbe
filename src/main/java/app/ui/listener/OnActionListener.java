/*
 * Callback with no arguments, invoked when some action happens.
 */
package app.ui.listener;

public interface OnActionListener {
    void onAction();
}
