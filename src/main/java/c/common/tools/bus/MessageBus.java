package c.common.tools.bus;

import unnamed.MessageDispatcher;

/**
 * The detail home's own message bus (HomeMainActivity and its MainWeatherView): it works as the
 * home pages' MessageDispatcher but apart from it, as the two homes send the same types with
 * different data.
 */
public class MessageBus extends MessageDispatcher {
    private static final MessageBus INSTANCE = new MessageBus();

    public static MessageBus getInstance() {
        return INSTANCE;
    }
}
