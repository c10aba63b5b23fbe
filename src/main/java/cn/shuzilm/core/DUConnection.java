/*
 * Holds a bound service's interface in a process-wide static field: on connect it converts the
 * binder and, if that yields an interface, unlocks Main.mLock; on disconnect it clears the field.
 */
package cn.shuzilm.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class DUConnection implements ServiceConnection {
    /**
     * Null means not connected, disconnected, or the conversion failed.
     */
    public static IDUService duService = null;

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        try {
            DUConnection.duService = IDUService$Stub.asInterface(binder);
            if (DUConnection.duService != null) {
                // Reached only for a non-null interface; on null or an exception the lock is left
                // as it is.
                Main.mLock.unlock();
                return;
            }

            return;
        } catch (Exception e) {
            DUConnection.duService = null;
            return;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        DUConnection.duService = null;
        return;
    }
}
