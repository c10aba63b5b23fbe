// Stand-in for AndroidEventBus (org.simple.eventbus): the thread a subscriber method runs on.
package org.simple.eventbus;

public enum ThreadMode {
    /** the main thread */
    MAIN,
    /** the posting thread */
    POST,
    /** a background thread */
    ASYNC
}
