/*
 * Serializable holder of a nullable level text, an integer index and a description text.
 */
package ad

import java.io.Serializable

data class Comfort(
    val level: String?,
    val index: Int,
    val desc: String
): Serializable
