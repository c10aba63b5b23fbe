/*
 * Callback pair signalling when an operation starts and finishes.
 */
package upgrade2;

public interface SimpleListener {
    void onStart();

    void onFinish();
}
