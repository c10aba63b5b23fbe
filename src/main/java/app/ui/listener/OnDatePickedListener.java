/*
 * Callback receiving a picked date as separate year, month and day integers.
 */
package app.ui.listener;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
