/*
 * Date-selected callback that also passes the View that triggered the selection.
 */
package app.ui.listener;

import android.view.View;

import java.util.Date;

public interface OnDateSelectedWithViewListener {
    void onDateSelectedWithView(Date date, View triggerView);
}
