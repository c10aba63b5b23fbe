package unnamed;

/**
 * Runs work later on the main thread: HandlerUtils' form.
 */
public class DelayUtils extends HandlerUtils {
}
