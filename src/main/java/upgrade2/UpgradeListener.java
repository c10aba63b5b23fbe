/*
 * Upgrade listener whose result, progress, error and new-version hooks default to doing nothing,
 * so an implementer must supply only onPrepare and onStop.
 */
package upgrade2;

import com.service.upgrade.bean.UpgradeShowInfoBean;

public interface UpgradeListener {

    /**
     * 是否要更新
     */
    default void onNewVersion(UpgradeShowInfoBean upgradeShowInfoBean) {}

    /**
     * The version name and code both arrive as strings.
     */
    default void onCheckResult(boolean isNewVersion, String versionName, String versionCode) {}

    default void onError(int errorInt, String msg) {}

    default void onFailed(String finisdPath, String md5) {}

    default void onProgress(long totalSize, long progress) {}

    default void onSuccess(String finisdPath) {}

    void onPrepare();

    void onStop();

}
