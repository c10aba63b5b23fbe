package com.pelvivel.jk.weather.entity;

/**
 * Sent with "msg_update_scroll_alpha": the alpha of the home mask while the page scrolls.
 */
public class ScrollEntity {
    public float alpha;
}
