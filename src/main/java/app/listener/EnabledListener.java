/*
 * Single callback that passes on a new enabled flag.
 */
package app.listener;

public interface EnabledListener {
    void onEnabledChanged(boolean isEnabled);
}
