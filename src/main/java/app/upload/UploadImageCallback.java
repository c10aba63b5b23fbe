/*
 * Base Retrofit callback for image uploads that routes each outcome to one of two abstract hooks.
 * Transport failures, and responses missing the request URL or the body, go to showError with a
 * message. Any non-null body goes to onSuccess.
 */
package app.upload;

import com.hy.jk.weather.base.response.UploadImageResponse;
import com.hy.jk.weather.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class UploadImageCallback<T> implements Callback<T> {

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (t != null) {
            t.printStackTrace();
            // getMessage can return null, so showError may receive null here.
            showError(t.getMessage());
        } else {
            showError("network error");
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        CommonUtils.logInfo("response=" + response);
        if (response == null) {
            showError("UploadImageCallback response model is null");
            return;
        }
        if (response.raw() == null) {
            showError("UploadImageCallback response.raw() is null");
            return;
        }
        if (response.raw().request() == null) {
            showError("UploadImageCallback response.raw().request() is null");
            return;
        }
        if (response.raw().request().url() == null) {
            showError("UploadImageCallback response.raw().request().url() is null");
            return;
        }

        // Retrofit leaves body null for non-2xx statuses, so HTTP errors end up in the null-body
        // branch.
        if (response.body() != null) {
            if (response.body() instanceof UploadImageResponse) {
                // Both branches call onSuccess, so subclasses must check the code themselves; code
                // -1 or 5 is delivered exactly like 0.
                switch (((UploadImageResponse) response.body()).getCode()) {
                    case 0:
                        onSuccess(response.body());
                        break;
                    case -1:
                    default:
                        onSuccess(response.body());
                }
            } else {
                onSuccess(response.body());
            }
        } else {
            showError("LuckCallback response body is null");
        }
    }

    public abstract void showError(String error);

    public abstract void onSuccess(T response);
}
