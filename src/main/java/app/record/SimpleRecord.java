package app.record;

/**
 * Mutable holder with no validation; unset ints stay zero and text stays null.
 */
public class SimpleRecord {
    public int textColorRes;

    public int imageRes;

    public String text;
}
