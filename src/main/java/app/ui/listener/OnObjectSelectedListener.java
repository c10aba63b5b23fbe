/*
 * Callback receiving the selected item as an untyped Object, which implementers must cast.
 */
package app.ui.listener;

public interface OnObjectSelectedListener {
    void onObjectSelected(Object object);
}
