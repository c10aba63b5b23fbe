package unnamed;

import com.comm.widget.recyclerview.ChildRecyclerView;

/**
 * A hot-weather page holding a list that scrolls inside the page's parent list.
 */
public interface ViewContract {
    ChildRecyclerView getRecyclerView();
}
