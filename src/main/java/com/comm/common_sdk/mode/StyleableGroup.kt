/*
 * Keeps a list of styleables with no duplicates and applies them in insertion order. Before each
 * pass it drops entries that implement ThemeDisposable and report themselves disposed, so cleared
 * references are pruned only when apply runs.
 */
package com.comm.common_sdk.mode

/**
 *@Describe 昼夜模式
 */
class StyleableGroup internal constructor() : Styleable {
    private val styleables = ArrayList<Styleable>()
    private fun isDisposedStyleable(obj: Styleable): Boolean {
        return obj is ThemeDisposable && obj.isDisposed
    }

    private fun removeDisposed() {
        styleables.removeAll { obj: Styleable ->
            isDisposedStyleable(
                obj
            )
        }
    }

    override fun apply() {
        removeDisposed()
        for (obj in styleables) {
            obj.apply()
        }
    }

    fun add(styleable: Styleable) {
        // contains compares with equals, so a styleable equal to one already in the list is not
        // added again.
        if (!styleables.contains(styleable)) {
            styleables += styleable
        }
    }

    fun clear() {
        styleables.clear()
    }
}
