/*
 * Serializable holder of average, maximum and minimum temperature float values.
 */
package ad

import java.io.Serializable

data class Temp(val avg: Float, val max: Float, val min: Float):Serializable
