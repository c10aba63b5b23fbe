package com.pelvivel.jk.weather.utils;

/**
 * The choices of the photo dialog.
 */
public interface ChooseDilogListener {
    void pickPhoto();

    void takePhoto();

    void cancel();
}
