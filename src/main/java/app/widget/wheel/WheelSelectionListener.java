/*
 * Single-method callback that receives the selected item's index; usable as a lambda.
 */
package app.widget.wheel;

public interface WheelSelectionListener {
    void onItemSelected(int index);
}
