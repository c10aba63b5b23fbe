/*
 * Holds one life-index entry as non-null read-only values, and can be written through Java object
 * serialization via java.io.Serializable.
 */
package home.items

import java.io.Serializable

/**
 * Generated equals and hashCode compare all sixteen fields, including date and both temperatures.
 */
data class LifeIndexDetail(
    val backgroundImg: String,
    val brief: String,
    val code: String,
    val date: Long,
    val details: String,
    val livingType: String,
    val livingTypeName: String,
    val maxTemperature: Int,
    val minTemperature: Int,
    val name: String,
    val note: String,
    val orderNum: Int,
    val daySkycon: String,
    val nightSkycon: String,
    val windDirection: String,
    val windPower: String
) : Serializable
