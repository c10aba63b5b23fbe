/*
 * Single callback that hands back one String result.
 */
package app.listener;

public interface StringResultCallback {
    void onResult(String result);
}
