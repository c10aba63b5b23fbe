package com.hy.calendar.toolkit.mvp;

import androidx.annotation.NonNull;

public interface RepositoryManager {
    /**
     *
     * @param serviceClass Retrofit Api Interface
     * @param <T> Retrofit Api Type
     * @return retrofit service object
     */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> serviceClass);
}
