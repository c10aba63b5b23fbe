package unnamed;

/**
 * Names threads after their owner (marker: the owner's class name, put before the name once), so
 * they can be told apart in traces.
 */
public class NamedThread {
    static String makeName(String name, String marker) {
        return marker == null || name.startsWith(marker) ? name : marker + "#" + name;
    }

    /** Returns the thread. */
    public static <T extends Thread> T setThreadName(T thread, String marker) {
        thread.setName(makeName(thread.getName(), marker));
        return thread;
    }
}
