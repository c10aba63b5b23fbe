/*
 * Single no-argument callback that signals completion.
 */
package app.callback5;

public interface OnCompleteListener {
    void complete();
}
