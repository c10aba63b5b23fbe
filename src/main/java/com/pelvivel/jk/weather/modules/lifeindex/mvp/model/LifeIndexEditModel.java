/*
 * Provides the life-index edit screen with the full list of indexes for a city and the user's
 * current selection. getAllLiveList decodes the city's cached JSON into dated groups and picks one
 * group's entries. getSelectedList delegates to LivingSelectionUtils.
 */
package com.pelvivel.jk.weather.modules.lifeindex.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.main.bean.LivingListEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import javax.inject.Inject;

import unnamed.CollectionUtils2;
import unnamed.DateUtils;
import unnamed.JsonUtils2;
import unnamed.LivingListContract;
import unnamed.LifeIndexCache;
import unnamed.LivingSelectionUtils;
import unnamed.TimeUtils;

@ActivityScope
public class LifeIndexEditModel extends BaseModel implements LivingListContract.LivingListModel {

    public static final String TAG = "LifeIndexEditModel";

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public LifeIndexEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public List<LivingEntity> getAllLiveList(String cityName) {
        String json = LifeIndexCache.getCache(cityName);
        // When the city has no cache, or the parse yields no groups, the method returns null
        // rather than an empty list.
        if(TextUtils.isEmpty(json)) {
            return null;
        }
        List<LivingListEntity> listEntityList = JsonUtils2.fromJsonList(json, LivingListEntity.class);
        if(CollectionUtils2.isEmpty(listEntityList)) {
            return null;
        }
        // The first group is the fallback when no group's date passes the check below.
        List<LivingEntity> livingEntityList = listEntityList.get(0).getData();
        for(LivingListEntity livingListEntity : listEntityList) {
            String time = livingListEntity.getDate();
            if(!TextUtils.isEmpty(time)) {
                Long next = TimeUtils.parseToMillis(time, "yyyy-MM-dd");
                double offset = DateUtils.getDayOffset(next);
                // 日期偏移量处于-1到0之间
                if(offset < 0 && offset + 1 > 0) {
                    livingEntityList = livingListEntity.getData();
                }
            }
        }
        return livingEntityList;
    }

    @Override
    public List<LivingEntity> getSelectedList() {
        return LivingSelectionUtils.getSelected();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
