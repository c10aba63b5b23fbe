/*
 * Empty Kotlin object: one shared instance with no state or members.
 */
package util

object Singleton
