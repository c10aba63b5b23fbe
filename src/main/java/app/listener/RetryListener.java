/*
 * Single no-argument retry callback.
 */
package app.listener;

public interface RetryListener {
    void retry();
}
