/*
 * Callback for a two-button choice, with one method for the left button and one for the right.
 */
package app.permission.callback;

public interface ActionCallback {

    void onLeftClick();

    void onRightClick();
}
