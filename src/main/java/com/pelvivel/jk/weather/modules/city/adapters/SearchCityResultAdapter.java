/*
 * Shows city search results as a list, one row per WeatherCity, and colours the typed search text
 * wherever it first appears in a row's name. setData replaces the backing list's contents and
 * stores the query that each ViewHolder reads when it binds. Each row builds a display name from
 * its district, city and province. A click listener then receives the holder and that row's city.
 */
package com.pelvivel.jk.weather.modules.city.adapters;

import android.app.Activity;
import android.support.annotation.NonNull;
import androidx.core.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.adapter.BaseAdapter;
import com.agile.frame.holder.BaseHolder;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.entity.WeatherCity;

import java.util.List;

public class SearchCityResultAdapter extends BaseAdapter<WeatherCity> {

    public static final String TAG = "SearchCityResultAdapter";

    /**
     * Set by setData together with the items; each bound row searches its display name for this
     * text.
     */
    public String searchText;
    /**
     * Used as the context that resolves the highlight colour.
     */
    public Activity mActivity;

    public SearchCityResultAdapter(List<WeatherCity> itemList, Activity activity) {
        super(itemList);
        this.mActivity = activity;
    }

    @NonNull
    @Override
    public BaseHolder<WeatherCity> getHolder(@NonNull View v, int viewType) {
        return new ViewHolder(v);
    }

    public void setData(String searchText, List<WeatherCity> itemList) {
        this.searchText = searchText;
        // Empties and refills the existing list instead of swapping it, then notifyDataSetChanged
        // redraws every row.
        this.mInfos.clear();
        this.mInfos.addAll(itemList);
        this.notifyDataSetChanged();
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.weather_search_result_list_item;
    }

    public class ViewHolder extends BaseHolder<WeatherCity> {
        @BindView(R.id.search_result_item_city_info_name)
        public TextView resultCityName;
        @BindView(R.id.ll_city)
        public RelativeLayout llCity;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(@NonNull WeatherCity data, int position) {
            // Joins only the non-empty parts with " - ", so a missing part leaves no stray
            // separator; e.g. district "A", no city and province "B" give "A - B".
            StringBuffer buffer = new StringBuffer();
            if (!TextUtils.isEmpty(data.getDistrict())) {
                buffer.append(data.getDistrict());
            }
            if (!TextUtils.isEmpty(data.getCity())) {
                if (buffer.length() > 0) {
                    buffer.append(" - ");
                }
                buffer.append(data.getCity());
            }

            if (!TextUtils.isEmpty(data.getProvince())) {
                if (buffer.length() > 0) {
                    buffer.append(" - ");
                }
                buffer.append(data.getProvince());
            }


            String cityShowName = buffer.toString();
            Log.d(TAG, "搜索结果：" + cityShowName);
            SpannableString sp = new SpannableString(cityShowName);
            ForegroundColorSpan fcs = new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.search_result_select));
            // Only the first occurrence is coloured, and indexOf gives -1 when the text is absent,
            // leaving the name plain. E.g. "Haidian - Beijing" with query "Bei" gives startPos 10
            // and colours characters 10 to 12, since the span end is exclusive. An empty query
            // gives a zero-length span at 0.
            int startPos = cityShowName.indexOf(searchText);
            Log.d(TAG, "startPos: "+startPos);
            if (startPos >= 0){
                sp.setSpan(fcs, startPos, startPos + searchText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            resultCityName.setText(sp);

            // A new listener is set on each bind, so a recycled row reports the city it currently
            // shows.
            llCity.setOnClickListener(new SearchResultClickListener(this, data));

        }

    }
}
