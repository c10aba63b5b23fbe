/*
 * Shows air quality monitoring stations in a RecyclerView, one row per bean, with the first row
 * highlighted as the current station. The adapter inflates the row layout. Its holder binds the
 * text views on creation, then bindData fills them with station name, distance, a quality grade
 * tinted by AQI level, and the AQI number.
 */
package com.pelvivel.jk.weather.modules.airquality.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.bean.AqiPositionBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AirLevelColorUtil;

/**
 * @描述 空气质量列表  适配器
 */
public class AqiPositionAdapter extends RecyclerView.Adapter<AqiPositionAdapter.AqiPositionHolder> {
    public List<AqiPositionBean> mList = new ArrayList<>();

    public AqiPositionAdapter(List<AqiPositionBean> mList) {
        // Keeps the caller's list reference itself. A null list is allowed, because getItemCount
        // then reports 0 and no row is ever bound.
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AqiPositionHolder holder, int position) {
        holder.bindData(mList.get(position), position);
    }

    @NonNull
    @Override
    public AqiPositionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // applies the row's layout params.
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_layout_item_air_quatlity_aqiposition, parent, false);
        return new AqiPositionHolder(layout);
    }

    public static
    class AqiPositionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_address)
        public TextView tvAddress;
        @BindView(R.id.tv_distance)
        public TextView tvDistance;
        @BindView(R.id.tv_grade)
        public TextView tvGrade;
        @BindView(R.id.tv_number)
        public TextView tvNumber;

        public AqiPositionHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(AqiPositionBean aqiPositionBean, int position) {
            //当前站 背景高亮
            if (position == 0) {
                itemView.setBackgroundResource(R.color.bg_air_quality_select_horizontal);
            } else {
                // Rows are recycled, so a view that held position 0 must have its highlight
                // cleared when it is reused for another position.
                itemView.setBackgroundResource(0);
            }
            tvAddress.setText(aqiPositionBean.getStation());
            // The selected state lets a marquee ellipsize, if the layout sets one, scroll long
            // station names.
            tvAddress.setSelected(true);
            tvDistance.setText(aqiPositionBean.getDistance());
            // The AQI value picks a color resource from AirLevelColorUtil, which is then resolved
            // through the view's resources.
            tvGrade.setTextColor(tvGrade.getResources().getColor(AirLevelColorUtil.getAqiLevelColor(Double.valueOf(aqiPositionBean.getAqi()))));
            tvGrade.setText(aqiPositionBean.getQuality());
            tvNumber.setText(aqiPositionBean.getAqi() + "");
        }
    }
}
