/*
 * Shows one life-index entry. newInstance stores a LivingEntity in the fragment's arguments,
 * setupView binds the four views through ButterKnife, and lazyFetchData reads the entry back to
 * load its background image and fill the text views. The view fields are usable only between
 * setupView and onDestroyView, so lazyFetchData and updateData rely on setupView having run first.
 */
package com.pelvivel.jk.weather.modules.lifeindex.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.fission.R2;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.jess.arms.di.component.AppComponent;

import app.imageloader.ImageLoaderHelper;

public class LifeIndexFragment extends AppBaseFragment {


    /**
     * The entity travels as a Serializable argument under the key "livingEntity", and
     * lazyFetchData must read it back with that same key.
     */
    public static LifeIndexFragment newInstance(LivingEntity livingEntity) {
        LifeIndexFragment lifeIndexFragment = new LifeIndexFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("livingEntity", livingEntity);
        lifeIndexFragment.setArguments(bundle);
        return lifeIndexFragment;
    }


    @BindView(R2.id.iv_weather)
    public ImageView weatherIv;
    @BindView(R2.id.tv_weather_category)
    public TextView categoryTv;
    @BindView(R2.id.tv_weather_temp)
    public TextView tempTv;
    @BindView(R2.id.tv_detail)
    public TextView detailTv;

    /**
     * Kept so that onDestroyView can release the view references bound in setupView.
     */
    public Unbinder unbinder;

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_life_index;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Copies brief, details and weatherTem straight into the category, detail and temperature
     * views. The image is set separately in lazyFetchData.
     */
    private void updateData(LivingEntity livingEntity) {
        categoryTv.setText(livingEntity.brief);
        detailTv.setText(livingEntity.details);
        tempTv.setText(livingEntity.weatherTem);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupView(View rootView) {
        // Fills the @BindView fields from rootView; until this runs they are null.
        unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    public void lazyFetchData() {
        Bundle bundle = getArguments();
        LivingEntity livingEntity = (LivingEntity) bundle.getSerializable("livingEntity");

        ImageLoaderHelper.displayImageSimple(livingEntity.backgroundImg, weatherIv);
        updateData(livingEntity);

    }

    @Override
    public void updateNetwork(boolean isNetWorkConnected, boolean is2GNetwork) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This is null when setupView never ran, and then there are no bindings to clear.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
