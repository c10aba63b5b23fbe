package unnamed;

/**
 * Keeps the last time of named events (e.g. an ad closed), across restarts.
 */
public class EventRecorder {
    private static final EventRecorder INSTANCE = new EventRecorder();

    public static EventRecorder getInstance() {
        return INSTANCE;
    }

    public void record(String event, long time) {
        PreferenceHelper.getInstance().putLong(event, time);
    }
}
