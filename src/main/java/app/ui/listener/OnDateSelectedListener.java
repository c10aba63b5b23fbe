/*
 * Callback receiving a selected date as a single java.util.Date.
 */
package app.ui.listener;

import java.util.Date;

public interface OnDateSelectedListener {
    void onDateSelected(Date date);
}
