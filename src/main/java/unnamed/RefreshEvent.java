package unnamed;

/**
 * Posted when a web page asks the app to refresh its data.
 */
public class RefreshEvent {
}
