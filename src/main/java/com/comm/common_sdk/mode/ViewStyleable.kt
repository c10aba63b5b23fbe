/*
 * Holds a view weakly together with the attributes used to restyle it. apply runs each ViewAttr on
 * the view. Once the view is collected, apply clears the attribute list and isDisposed reports
 * true.
 */
package com.comm.common_sdk.mode

import android.view.View
import attr.ViewAttr
import java.lang.ref.WeakReference

/**
 *@Describe 昼夜模式
 */
class ViewStyleable internal constructor(
    view: View,
    list: ArrayList<ViewAttr>
) : Styleable,
    ThemeDisposable {
    private val viewRef: WeakReference<View?> = WeakReference(view)
    private val styleableList: ArrayList<ViewAttr> = list

    override fun apply() {
        val view = viewRef.get()
        if (view == null) {
            // styleableList is the same list object the constructor received, not a copy, so
            // clearing it here also empties the caller's list.
            styleableList.clear()
            return
        }
        for (styleable in styleableList) {
            styleable.apply(view)
        }
    }

    override val isDisposed: Boolean
        get() = viewRef.get() == null

    override fun dispose() {
        styleableList.clear()
        viewRef.clear()
    }
}
