/*
 * Single callback that delivers a loaded list of any element type.
 */
package app.listener;

import java.util.List;

public interface ListDataCallback {
    public void onDataLoaded(List<?> list);
}
