package com.hy.jk.weather.main.event;

/**
 * Asks the home page to select a bottom tab by its index.
 */
public class HomeTabEvent {
    public final int tab;

    public HomeTabEvent(int tab) {
        this.tab = tab;
    }
}
