/*
 * Runs on the main thread after InitTask: if a callback exists and a client was built, it saves
 * the endpoint in use as the next fallback, then reports success.
 */
package com.common.upgrade.oss;

import com.common.upgrade.j.KeyValueStore;

class InitFinishedNotifier implements Runnable {
    public final InitTask task;

    public InitFinishedNotifier(InitTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.callback != null) {

            if (task.manager.mOss != null) {

                KeyValueStore.putString("default_endpoint_key",task.manager.endpoint);
                task.callback.onSuccess(true);
            }
        }
    }
}
