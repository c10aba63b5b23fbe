/*
 * Lets a caller set visibility and read or set an active flag.
 */
package app.listener;

public interface ViewStateController {

    void setVisible(boolean isVisible);

    boolean isActive();

    void setActive(boolean isActive);
}
