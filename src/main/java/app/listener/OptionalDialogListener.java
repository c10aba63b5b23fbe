/*
 * Dialog open and cancel callbacks; both default to no-ops, so either may be overridden.
 */
package app.listener;

public interface OptionalDialogListener  {
    default void onOpen(){}
    default void clickCancel(){}
}
