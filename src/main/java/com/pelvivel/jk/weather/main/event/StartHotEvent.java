package com.pelvivel.jk.weather.main.event;

/**
 * Opens the hot tab; page 2 means the video page, any other value the news page.
 */
public class StartHotEvent {
    public int page;
}
