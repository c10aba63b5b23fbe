package unnamed;

/**
 * Runs when the application is attached: the start-up clock begins here.
 */
public class AttachInitHelper {
    public static void init() {
        StartupInitializer.init();
    }
}
