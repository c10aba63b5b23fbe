package com.pelvivel.jk.weather.modules.city.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.pelvivel.jk.weather.modules.city.mvp.contract.ChooseCityContract;

/**
 * Presenter of the second step of choosing a city; ChooseCityFragment creates it by hand.
 */
public class ChooseCityPresenter extends BasePresenter<ChooseCityContract.Model, ChooseCityContract.View> {

    public ChooseCityPresenter(ChooseCityContract.Model model, ChooseCityContract.View rootView) {
        super(model, rootView);
    }

    public void queryCitiesByProvince(String province) {
        mRootView.setCityData(mModel.queryCitiesByProvince(province));
    }

    public void queryDistrictByProvinceCity(String province, String city) {
        mRootView.queryDistrictByProvinceCityComplete(mModel.queryDistrictsByProvinceCity(province, city));
    }
}
