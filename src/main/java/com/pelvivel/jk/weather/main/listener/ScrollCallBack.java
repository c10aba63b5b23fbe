package com.pelvivel.jk.weather.main.listener;

/**
 * Told by the scroll helper how the weather page's scroll view moves.
 */
public interface ScrollCallBack {
    boolean isViewPageVisible();

    void stick(boolean scroll);

    void verticalSlide(boolean scroll);
}
