package unnamed;

import android.os.HandlerThread;

/**
 * A HandlerThread named for the page that owns it (marker: the owner's class name).
 */
public class NamedHandlerThread extends HandlerThread {
    public NamedHandlerThread(String name, String marker) {
        super(NamedThread.makeName(name, marker));
    }
}
