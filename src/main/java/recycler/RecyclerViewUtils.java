/*
 * Gives a RecyclerView its own recycled view pool that keeps up to 10 views of view type 0.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewUtils {

    public static void setupRecycledPool(RecyclerView rcv) {
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        rcv.setRecycledViewPool(recycledViewPool);
        recycledViewPool.setMaxRecycledViews(0, 10); //默认为5，放大点
    }

}
