package app.record;

/**
 * Mutable holder with no validation; unset ints stay zero and message stays null.
 */
public class SimpleRecord {
    public int retries;

    public int code;

    public String message;
}
