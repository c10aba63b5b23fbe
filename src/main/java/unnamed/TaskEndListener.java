package unnamed;

/**
 * Told when a task has ended.
 */
public interface TaskEndListener {
    void taskEnd();
}
