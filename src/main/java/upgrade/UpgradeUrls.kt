/*
 * Holds the upgrade endpoint path as a compile-time string constant.
 */
package upgrade

object UpgradeUrls {
    const val upgradePath = "/upgradeServer/upgrade"
}
