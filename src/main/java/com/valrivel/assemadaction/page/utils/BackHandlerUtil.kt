/*
 * Pops the top entry of an activity's fragment back stack when one exists, returning true if it
 * did so callers can otherwise fall back to default back handling.
 */
package com.valrivel.assemadaction.page.utils

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import kotlin.jvm.JvmStatic

object BackHandlerUtil {

    @JvmStatic
    fun handleBackPress(fragmentActivity: FragmentActivity) = handleBackPre(fragmentActivity.supportFragmentManager)

    private fun handleBackPre(supportFragmentManager: FragmentManager?): Boolean {
        // A null manager counts as zero entries, so it yields false.
        if (supportFragmentManager?.backStackEntryCount?:0 > 0) {
            // popBackStack only queues the pop, so true is returned before the stack actually
            // shrinks.
            supportFragmentManager?.popBackStack()
            return true
        }
        return false
    }
}
