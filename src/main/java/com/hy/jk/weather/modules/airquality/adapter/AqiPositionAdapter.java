/*
 * Shows air-quality stations in a RecyclerView, one row per AqiPositionBean. onCreateViewHolder
 * inflates the row layout, and the holder binds its four text views through ButterKnife.
 * onBindViewHolder then passes the bean and its position to bindData, which fills in the station,
 * distance, quality grade coloured by AQI, and the AQI number.
 */
package com.hy.jk.weather.modules.airquality.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.R2;
import com.hy.jk.weather.modules.bean.AqiPositionBean;
import com.hy.jk.weather.utils.WeatherIconUtils;

import java.util.ArrayList;
import java.util.List;

public class AqiPositionAdapter extends RecyclerView.Adapter<AqiPositionAdapter.AqiPositionHolder> {

    /**
     * Holds the caller's list by reference, so later changes to it appear once the adapter is
     * notified; the constructor may set it to null.
     */
    private List<AqiPositionBean> mList = new ArrayList<>();

    public AqiPositionAdapter(List<AqiPositionBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which also keeps onBindViewHolder from reading it.
        return  mList == null ?0:mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AqiPositionHolder holder, int position) {
        holder.bindData(mList.get(position),position);

    }

    @NonNull
    @Override
    public AqiPositionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching to RecyclerView.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_layout_item_air_quatlity_aqiposition, parent, false);
        return new AqiPositionHolder(inflate);
    }

    public static class AqiPositionHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_address)
        public TextView tvAddress;
        @BindView(R2.id.tv_distance)
        public TextView tvDistance;
        @BindView(R2.id.tv_grade)
        public TextView tvGrade;
        @BindView(R2.id.tv_number)
        public TextView tvNumber;

        public AqiPositionHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(AqiPositionBean aqiPositionBean,int position){
            // the first station is highlighted
            if (position == 0){
                itemView.setBackgroundResource(R.color.bg_air_quality_select_horizontal);
            }else {
                // Holders are recycled, so a row that once sat at position 0 must have its
                // background cleared here, or the highlight would reappear on other rows.
                itemView.setBackgroundResource(0);
            }
            tvAddress.setText(aqiPositionBean.getStation());
            tvAddress.setSelected(true);
            tvDistance.setText(aqiPositionBean.getDistance());
            // The AQI value is turned into a Double and mapped by WeatherIconUtils to a colour
            // resource, which is resolved for the grade text.
            tvGrade.setTextColor(tvGrade.getResources().getColor(WeatherIconUtils.getAqiColorRes(Double.valueOf(aqiPositionBean.getAqi()))));
            tvGrade.setText(aqiPositionBean.getQuality());
            tvNumber.setText(aqiPositionBean.getAqi()+"");
        }

    }

}
