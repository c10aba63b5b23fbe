/*
 * Single-method callback that hands a String result back to its caller.
 */
package app.callback2;

public interface ResultCallback {
    void onResult(String result);
}
