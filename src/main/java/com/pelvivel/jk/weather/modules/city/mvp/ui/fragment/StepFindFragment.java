package com.pelvivel.jk.weather.modules.city.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.city.events.ShowChooseCityEvent;
import com.pelvivel.jk.weather.modules.city.mvp.model.AddCityModel;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * "Step by step" page of the add-city screen: a grid of provinces. Choosing one posts a
 * ShowChooseCityEvent with its districts, which AddCityActivity shows in ChooseCityFragment.
 */
public class StepFindFragment extends Fragment {
    public static final String TAG = "StepFindFragment";

    public AddCityModel mModel = new AddCityModel(null);

    public static StepFindFragment newInstance() {
        return new StepFindFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
        recyclerView.setAdapter(new ProvinceAdapter(mModel.queryProvinces()));
        return recyclerView;
    }

    public void onProvinceClick(String province) {
        List<WeatherCity> cities = mModel.queryCitiesByProvince(province);
        if (!cities.isEmpty()) {
            EventBus.getDefault().post(new ShowChooseCityEvent(cities));
        }
    }

    public class ProvinceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<WeatherCity> provinces;

        public ProvinceAdapter(List<WeatherCity> provinces) {
            this.provinces = provinces;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.medium_grid_city_district_item, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String province = provinces.get(position).getProvince();
            TextView name = holder.itemView.findViewById(R.id.tv_city_district_name);
            name.setText(province);
            holder.itemView.findViewById(R.id.rl_city_district_city).setOnClickListener(v -> onProvinceClick(province));
        }

        @Override
        public int getItemCount() {
            return provinces.size();
        }
    }
}
