/*
 * Marks styleables that can be released; StyleableGroup drops any whose isDisposed is true before
 * applying.
 */
package com.comm.common_sdk.mode

/**
 *@Describe 昼夜模式
 */
interface ThemeDisposable {
    val isDisposed: Boolean
    fun dispose()
}
