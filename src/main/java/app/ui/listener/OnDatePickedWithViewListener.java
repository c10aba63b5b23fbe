/*
 * Date-picked callback that also passes the View that triggered the picker.
 */
package app.ui.listener;

import android.view.View;

public interface OnDatePickedWithViewListener {
    void onDatePickedWithView(int year, int month, int day, View triggerView);
}
