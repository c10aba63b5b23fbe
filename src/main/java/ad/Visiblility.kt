/*
 * Serializable pair of day and night float readings for Visiblility.
 */
package ad

import java.io.Serializable

data class Visiblility(val day: Float, val night: Float): Serializable
