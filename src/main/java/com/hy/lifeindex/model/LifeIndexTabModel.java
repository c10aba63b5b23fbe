package com.hy.lifeindex.model;

import android.app.Application;

import app.model.response.BaseResponse2;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import home.items.LifeIndexRoot;
import io.reactivex.Observable;
import lifeindex.contract.LifeIndexListContract;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import javax.inject.Inject;

/**
 * Loads the life indexes of an area, grouped by living type.
 */
public class LifeIndexTabModel extends BaseModel implements LifeIndexListContract.Model {
    public Gson mGson;
    public Application mApplication;

    @Inject
    public LifeIndexTabModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse2<LifeIndexRoot>> getLifeIndexListApi(String keys, String areaCode, String lat, String lon) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getLifeIndexList(keys, areaCode, lat, lon);
    }

    public interface Api {
        @Headers("Domain-Name: weather")
        @GET("/weatapi/living/list")
        Observable<BaseResponse2<LifeIndexRoot>> getLifeIndexList(@Query("keys") String keys, @Query("areaCode") String areaCode,
                                                                   @Query("lat") String lat, @Query("lon") String lon);
    }
}
