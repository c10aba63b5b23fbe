/*
 * Single-method listener notified with the index of a selected position.
 */
package app.callback4;

public interface IndexListener {
    void onPositionSelected(int position);
}
