/*
 * Wraps a lock value; toString renders it as Empty[value].
 */
package unnamed

import kotlin.jvm.JvmField

class EmptyLock(@JvmField val locked: Any) {
    override fun toString(): String = "Empty[$locked]"
}
