/*
 * Serializable wind record holding direction and level as strings, with a display helper.
 */
package ad

import java.io.Serializable

data class Wind(val direction: String, val level: String) : Serializable {
    fun getLevelText(): String {
        // Appends the level unit, so level "3" yields "3级".
        return "${level}级"
    }
}
