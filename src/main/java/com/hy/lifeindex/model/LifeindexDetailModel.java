package com.hy.lifeindex.model;

import android.app.Application;

import app.model.response.BaseResponse2;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import home.items.LifeItemList;
import io.reactivex.Observable;
import lifeindex.contract.LifeIndexDetailContract;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import javax.inject.Inject;

/**
 * Loads the days of one life index (living code) of an area.
 */
public class LifeindexDetailModel extends BaseModel implements LifeIndexDetailContract.Model {
    public Gson mGson;
    public Application mApplication;

    @Inject
    public LifeindexDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse2<LifeItemList>> getLifeIndexDetailApi(String areaCode, String livingCode) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getLifeIndexDetail(areaCode, livingCode);
    }

    public interface Api {
        @Headers("Domain-Name: weather")
        @GET("/weatapi/living/detail")
        Observable<BaseResponse2<LifeItemList>> getLifeIndexDetail(@Query("areaCode") String areaCode, @Query("livingCode") String livingCode);
    }
}
