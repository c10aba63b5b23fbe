/*
 * Ad list item that returns its stored position as the ad position and its type number as the view
 * type.
 */
package ad

/**
 * The adType default is read from DEFAULT_AD_TYPE, 666, at construction, and the companion values
 * are vars, so changing one affects later defaults.
 */
data class CommItemADBean(var adPositon: String, val adType: Int = DEFAULT_AD_TYPE): BaseAdItem() {
    override fun getAdPosition(): String {
        return adPositon
    }

    override fun getViewType(): Int = adType

    // Ad view types
    companion object{
        @JvmField
        var DEFAULT_AD_TYPE: Int = 666

        @JvmField
        var AD_TYPE_B: Int = 667

        @JvmField
        var AD_TYPE_C: Int = 668

        @JvmField
        var AD_TYPE_D: Int = 669
    }
}
