/*
 * Serializable pressure values with two text forms of avg.
 */
package ad

import app.util3.RoundingUtils
import java.io.Serializable

data class Pressure(val avg: Float, val min: Float, val max: Float):Serializable{
   //气压：avg小于等于0，显示-
    fun getAvgText():String{
        if (avg <= 0) {
            return "-"
        }
        return RoundingUtils.roundToStringF(avg)
    }

    /**
     * There is no "-" fallback here, so any avg, even zero or negative, is rounded and suffixed
     * with Pa.
     */
    fun getAvgPaText():String{
        return "${RoundingUtils.roundToStringF(avg)}Pa"
    }
}
