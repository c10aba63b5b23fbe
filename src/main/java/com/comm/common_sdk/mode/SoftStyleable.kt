/*
 * Wraps a Styleable in a SoftReference so that holding this wrapper does not keep the wrapped
 * styleable alive. apply forwards only while the referent exists. isDisposed turns true once the
 * referent is collected or dispose clears it. hashCode follows the wrapped styleable while it
 * lives.
 */
package com.comm.common_sdk.mode

import java.lang.ref.SoftReference

/**
 *@Describe 昼夜模式
 */
class SoftStyleable internal constructor(styleable: Styleable) : Styleable,
    ThemeDisposable {
    private var reference: SoftReference<Styleable> = SoftReference(styleable)

    override fun apply() {
        val styleable = reference.get()
        styleable?.apply()
    }

    override val isDisposed: Boolean
        get() = reference.get() == null

    override fun dispose() {
        reference.clear()
    }

    override fun hashCode(): Int {
        val styleable = reference.get()
        return styleable?.hashCode() ?: super.hashCode()
    }
}
