/*
 * Builds the two lists for the life-index edit screen, the chosen items and the remaining ones,
 * from the model and passes both to the view. saveLifeList stores the user's choice through
 * LivingSelectionUtils.
 */
package com.pelvivel.jk.weather.modules.lifeindex.mvp.presenter;

import android.app.Application;

import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.LivingListContract;
import unnamed.LivingSelectionUtils;

/**
 * <p>
 * 生活指数编辑
 * </p>
 */
@ActivityScope
public class LifeIndexEditPresenter extends BasePresenter<LivingListContract.LivingListModel, LivingListContract.LivingListView> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public LifeIndexEditPresenter(LivingListContract.LivingListModel model, LivingListContract.LivingListView rootView) {
        super(model, rootView);
    }


    /**
     * A null full list leaves the view untouched. When no selection has been saved, a default
     * selection is taken from the full list and those entries are removed from it. Otherwise the
     * saved selection is filtered out of the full list. Either way, the view receives the
     * remaining entries and the selected ones as separate lists.
     */
    public void initLifeList(String defaultAreaCode) {

        //1，获取到全部数据
        List<LivingEntity> allData = mModel.getAllLiveList(defaultAreaCode);
        if (allData == null) {
            return;
        }

        //2，获取选择项目
        List<LivingEntity> selectedList = mModel.getSelectedList();
        if (selectedList == null) {
            selectedList = LivingSelectionUtils.defaultSelection(allData);
            allData.removeAll(selectedList);
        } else {
            allData = LivingSelectionUtils.excludeSelected(allData, selectedList);
        }

        mRootView.showView(allData, selectedList);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are dropped after the base teardown so the presenter no longer holds
        // them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void saveLifeList(List<LivingEntity> dataList) {
        LivingSelectionUtils.saveSelection(dataList);
    }


}
