/*
 * Callback told when a holder's view attaches to the window, with its view type.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewAttachListener {
    void onViewAttachedToWindow(RecyclerView.ViewHolder vh, int type);
}
