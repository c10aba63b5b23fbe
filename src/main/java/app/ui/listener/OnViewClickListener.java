/*
 * Callback invoked with the View that was clicked.
 */
package app.ui.listener;

import android.view.View;

public interface OnViewClickListener {
    void onViewClick(View view);
}
