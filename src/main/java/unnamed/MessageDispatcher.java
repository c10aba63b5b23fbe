package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands typed messages between the home pages: every registered listener hears each message, on
 * the main thread.
 */
public class MessageDispatcher {
    private static final MessageDispatcher INSTANCE = new MessageDispatcher();
    private final List<MessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MessageDispatcher getInstance() {
        return INSTANCE;
    }

    public void register(MessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(MessageListener listener) {
        listeners.remove(listener);
    }

    public void send(String type, Object data) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> send(type, data));
            return;
        }
        for (MessageListener listener : listeners) {
            listener.onMessage(type, data);
        }
    }
}
