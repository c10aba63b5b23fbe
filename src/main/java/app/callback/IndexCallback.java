/*
 * Callback that receives the new index when an index changes.
 */
package app.callback;

public interface IndexCallback {
    void onIndexChanged(int newIndex);
}
