package app.update.version.ui.callback;

import androidx.fragment.app.FragmentActivity;

import com.agile.frame.utils.LogUtils;
import com.agile.frame.utils.ToastUtils;
import com.google.gson.Gson;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.updateVersion.AppVersionEntity;
import com.pelvivel.jk.weather.updateVersion.VersionUpdateUtil;
import com.pelvivel.jk.weather.utils.AppInfoUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer of VersionUpdateUtil.checkVersionInfo: a version newer than the installed one goes on
 * to the downloaded-apk check; a user's own check (isAutoCheck) hears when there is none.
 */
public class VersionInfoCallback implements Callback<BaseResponse> {
    public final FragmentActivity activity;
    public final boolean isAutoCheck;

    public VersionInfoCallback(FragmentActivity activity, boolean isAutoCheck) {
        this.activity = activity;
        this.isAutoCheck = isAutoCheck;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        AppVersionEntity entity = parse(response.body());
        if (entity != null && entity.getVersionCode() > AppInfoUtils.getVersionCode()) {
            onNewVersion(entity);
        } else if (isAutoCheck) {
            ToastUtils.setToastStrShort("暂无新版本");
        }
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        LogUtils.e(VersionUpdateUtil.TAG, "checkVersionInfo error:" + t.getMessage());
        if (isAutoCheck) {
            ToastUtils.setToastStrShort("暂无新版本");
        }
    }

    public void onNewVersion(AppVersionEntity entity) {
        VersionUpdateUtil.checkDowloadApk(activity, entity, isAutoCheck);
    }

    /** The version in the response's data, null when there is none. */
    public static AppVersionEntity parse(BaseResponse body) {
        if (body == null || !body.isSuccess() || body.getData() == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(body.getData()), AppVersionEntity.class);
    }
}
