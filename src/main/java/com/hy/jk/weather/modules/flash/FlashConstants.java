/*
 * Declares five int constants, STATE_0 through STATE_4, holding the values 0 to 4.
 */
package com.hy.jk.weather.modules.flash;

public interface FlashConstants {
    int STATE_0 = 0;
    int STATE_1 = 1;
    int STATE_2 = 2;
    int STATE_3 = 3;
    int STATE_4 = 4;
}
