/*
 * Serializable humidity values. getAvgText rounds avg with RoundingUtils and appends a percent
 * sign.
 */
package ad

import app.util3.RoundingUtils
import java.io.Serializable

data class Humidity(val avg: Float, val max: Float, val min: Float):Serializable{
    fun getAvgText():String{
        return "${RoundingUtils.roundToStringF(avg)}%"
    }
}
