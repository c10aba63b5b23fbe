/*
 * A single-method dispatcher that acts on an integer command code.
 */
package command;

public interface Commander {
    void dispatch(int what);
}
