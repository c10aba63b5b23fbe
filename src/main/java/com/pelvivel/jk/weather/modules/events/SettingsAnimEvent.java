package com.pelvivel.jk.weather.modules.events;

/**
 * The weather animation switch in the settings was turned on or off.
 */
public class SettingsAnimEvent {
    public boolean isOpen;

    public SettingsAnimEvent(boolean isOpen) {
        this.isOpen = isOpen;
    }
}
