/*
 * Callback contract for a version-upgrade flow, covering the check result, download start,
 * progress, success or failure with path and checksum, shown info, cancel, dismiss and errors.
 */
package upgrade.callback;

import com.common.upgrade.bean.ShowInfoEntity;

/**
 * description   :版本更新回调接口
 */
public interface UpgradeCallback {


    /**
     * 当showinfo回掉返回空
     */
    void onDismiss();

    void onChecked(boolean isUpgradeTask);

    void onCancel();

    void onStart();

    void onSuccess(String finisdPath);

    void onFailed(String finisdPath, String md5);

    void onProgress(long totalSize, long progress);

    void onShowInfo(ShowInfoEntity model);

    void onError(int errorInt, String msg);
}
