package unnamed;

/**
 * Hears the messages sent through MessageDispatcher (type: "msg_update_notification", ...).
 */
public interface MessageListener {
    void onMessage(String type, Object data);
}
