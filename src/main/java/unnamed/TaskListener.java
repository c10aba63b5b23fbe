package unnamed;

/**
 * Told when a task has ended.
 */
public interface TaskListener {
    void taskEnd();
}
