package com.hy.jk.weather.main.event;

/**
 * Posted when a dialog ad is about to show, so the home page can pause its own ads.
 */
public class AdShowEvent {
}
