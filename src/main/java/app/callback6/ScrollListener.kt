/*
 * Scroll callback where implementers must handle state changes; onScroll defaults to doing
 * nothing.
 */
package app.callback6

interface ScrollListener {
    fun onScrollStateChanged(newState: Int)

    fun onScroll() {}
}
