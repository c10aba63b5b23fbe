/*
 * Serializable holder of the avg, min and max float values for an Aqi reading.
 */
package ad

import java.io.Serializable

data class Aqi(
    val avg: Float,
    val min: Float,
    val max: Float
): Serializable
