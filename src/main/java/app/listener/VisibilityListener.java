/*
 * Single callback that reports whether something is now opened.
 */
package app.listener;

public  interface VisibilityListener {
     void  onVisibilityChanged(boolean opened);
}
