package app.callback6;

/**
 * Hears the state of a news channel's data requests; the news server holds it per channel.
 */
public interface StateListener {
}
