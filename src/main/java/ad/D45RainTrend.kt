/*
 * Holds a nullable list of day records and optional heat and cool tip texts.
 */
package ad

data class D45RainTrend(val dayInfos: List<D45RainDayInfo>?, val heatTip:String?, val coolTip:String?)
