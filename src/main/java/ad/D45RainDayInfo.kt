/*
 * Per-day record that turns its date, optional weather and optional temperature into display text.
 */
package ad

import app.util3.RoundingUtils
import com.comm.xn.libary.utils.TimeZoneUtil
import java.util.Date

data class D45RainDayInfo(val date: Long, val skycon: Skycon?, val temp: Temp?){

/**
 * Returns 0f when temp is null.
 */
fun getAvgTemp():Float{
    temp?.let {
        return it.avg
    }
    return 0f
}
    fun getDateText(): String {
        return TimeZoneUtil.getMmDd3ByDate(Date(this.date))
    }
    fun getTempRange(): String {
        temp?.let {
            // When temp is null, the range is an empty string.
            return "${RoundingUtils.roundToStringF(it.min)}~${RoundingUtils.roundToStringF(it.max)}°"
        }
        return ""
    }

    fun getDescription(): String {
        // When skycon or temp is null, that part is empty, but the spaces around it stay.
        return "${TimeZoneUtil.formatDescriptionDate(Date(this.date))} ${skycon?.getDayWeather() ?: ""} ${getTempRange()}"
    }

}
