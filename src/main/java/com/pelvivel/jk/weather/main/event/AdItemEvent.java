package com.pelvivel.jk.weather.main.event;

/**
 * Posted with the home list's scroll state; refresh marks the repost made when the page comes back.
 */
public class AdItemEvent {
    public int state;
    public boolean refresh;

    public AdItemEvent(int state) {
        this.state = state;
    }

    public AdItemEvent(int state, boolean refresh) {
        this.state = state;
        this.refresh = refresh;
    }

    public int getState() {
        return state;
    }
}
