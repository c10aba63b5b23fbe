package com.hy.deskpushpage.http;

import com.hy.netlibrary.RetrofitClient;

/**
 * The desk push server's API, on the app's common Retrofit client.
 */
public class ApiClient {
    private static final ApiClient INSTANCE = new ApiClient();

    private ScenarioApi scenarioApi;

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public synchronized ScenarioApi getScenarioApi() {
        if (scenarioApi == null) {
            scenarioApi = RetrofitClient.getInstance().getRetrofit().create(ScenarioApi.class);
        }
        return scenarioApi;
    }
}
