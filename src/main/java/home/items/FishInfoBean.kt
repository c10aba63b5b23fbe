/*
 * Gson-mapped flag read from the has_fish_farm JSON field.
 */
package home.items

import com.google.gson.annotations.SerializedName

data class FishInfoBean(@SerializedName("has_fish_farm") val haveFishingInfo: Boolean)
