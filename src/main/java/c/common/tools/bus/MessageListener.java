package c.common.tools.bus;

/**
 * Hears the messages sent through MessageBus.
 */
public interface MessageListener extends unnamed.MessageListener {
}
