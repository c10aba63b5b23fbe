/*
 * Three lifecycle callbacks (resume, pause, destroy), with no default bodies.
 */
package app.listener;

public interface LifecycleListener {
    void onResume();

    void onPause();

    void onDestroy();

}
