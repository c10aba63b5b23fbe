/*
 * Single-method interface with one callback taking no arguments and returning nothing.
 */
package upgrade2;

public interface Trigger {
    void onTrigger();
}
