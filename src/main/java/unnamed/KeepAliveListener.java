package unnamed;

import android.content.Intent;

/**
 * State of the keep-alive service and the broadcasts it receives.
 */
public interface KeepAliveListener {
    void onStop();

    void onRuning();

    void onAction(String action, Intent intent);
}
