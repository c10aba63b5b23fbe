package com.hy.calendar.toolkit.mvp;

import com.google.gson.Gson;
import com.hy.netlibrary.RetrofitClient;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A calendar model: it reaches the server through the app's Retrofit client and sends its
 * parameters as a JSON body.
 */
public abstract class BaseModel implements Destroyable {

    protected final RepositoryManager iRepositoryManager = new RepositoryManager() {
        @Override
        public <T> T obtainRetrofitService(Class<T> serviceClass) {
            return RetrofitClient.getInstance().getRetrofit().create(serviceClass);
        }
    };

    protected RequestBody createRequestBody(Map<String, Object> params) {
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(params));
    }

    @Override
    public void onDestroy() {
    }
}
