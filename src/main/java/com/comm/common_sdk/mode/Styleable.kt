package com.comm.common_sdk.mode

/**
 *@Describe 昼夜模式
 */
interface Styleable {
    /**
     * StyleableGroup calls this on each live member in insertion order.
     */
    fun apply()
}
