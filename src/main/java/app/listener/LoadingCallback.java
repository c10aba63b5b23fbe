/*
 * Signals that a load has started, and later changes to the loading flag.
 */
package app.listener;

public interface LoadingCallback {
    void onLoadStarted();
    void onLoadingChanged(boolean isLoading);
}
