/*
 * Serializable pair of sunset and rise times, each stored as a Long.
 */
package ad

import java.io.Serializable

data class Astro(val sunset: Long, val rise: Long): Serializable
