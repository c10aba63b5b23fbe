/*
 * Plain mutable holder for nullable string identifiers: app ids, position ids for splash, banner,
 * feed and interstitial slots, and one integer code. Every field starts null until a caller
 * assigns it.
 */
package app.init3

class ConfigValues {
    var csjAppId: String? = null
    var ylhAppId: String? = null
    var msAppId: String? = null
    var ksAppId: String? = null
    var ksSplashPosId: String? = null
    var csjSplashPosId: String? = null
    var ylhBannerPosId: String? = null
    var ylhBannerPosId1: String? = null
    var csjExpFeedAdSplashPosId: String? = null
    var ylhInterPosId: String? = null
    /**
     * The only non-string field; null means no code has been set.
     */
    var code: kotlin.Int? = null
    var csjBannerPosId: String? = null
    var csjBannerPosId1: String? = null
    var ksInterPosId: String? = null
    var ksBannerPosId: String? = null
    var ksBannerPosId1: String? = null
}
