package unnamed;

/**
 * The main page has been entered: counted as a statistics event.
 */
public class EntryDispatchUtil {
    public static void init() {
        EventTracker.trackEvent("main_entry");
    }
}
