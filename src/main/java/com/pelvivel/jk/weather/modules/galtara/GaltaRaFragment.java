package com.pelvivel.jk.weather.modules.galtara;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.pelvivel.jk.weather.modules.bean.AqiPositionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Map of the air monitoring stations around a city: the map is centred on the city, and each
 * station is marked with its AQI on a badge coloured by level.
 */
public class GaltaRaFragment extends Fragment {
    public static final float ZOOM = 10f;
    private static final String KEY_POSITIONS = "aqiPositions";
    private static final String KEY_LAT = "aqiCityLatitude";
    private static final String KEY_LON = "aqiCityLongitude";

    public MapView mMapView;
    public AMap mMap;
    public ArrayList<AqiPositionBean> mPositions = new ArrayList<>();
    public String mLatitude;
    public String mLongitude;

    public static GaltaRaFragment newInstance(ArrayList<AqiPositionBean> positions, String latitude, String longitude) {
        GaltaRaFragment fragment = new GaltaRaFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_POSITIONS, positions);
        args.putString(KEY_LAT, latitude);
        args.putString(KEY_LON, longitude);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            Object positions = args.getSerializable(KEY_POSITIONS);
            if (positions instanceof List) {
                mPositions.addAll((List<AqiPositionBean>) positions);
            }
            mLatitude = args.getString(KEY_LAT);
            mLongitude = args.getString(KEY_LON);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mMapView = new MapView(inflater.getContext(), null);
        mMapView.onCreate(savedInstanceState);
        mMap = mMapView.getMap();
        mMap.getUiSettings().setZoomControlsEnabled(false);
        showMarkers();
        return mMapView;
    }

    /**
     * New stations or city position; the markers are drawn again.
     */
    public void refreshData(List<AqiPositionBean> positions, String latitude, String longitude) {
        mPositions.clear();
        if (positions != null) {
            mPositions.addAll(positions);
        }
        mLatitude = latitude;
        mLongitude = longitude;
        showMarkers();
    }

    private void showMarkers() {
        if (mMap == null || getContext() == null) {
            return;
        }
        mMap.clear();
        LatLng center = toLatLng(mLatitude, mLongitude);
        if (center != null) {
            mMap.moveCamera(CameraUpdateFactory.changeLatLng(center));
            mMap.moveCamera(CameraUpdateFactory.zoomTo(ZOOM));
        }
        for (AqiPositionBean position : mPositions) {
            LatLng latLng = position == null ? null : toLatLng(position.getLat(), position.getLon());
            if (latLng != null) {
                mMap.addMarker(new MarkerOptions().position(latLng)
                        .icon(BitmapDescriptorFactory.fromView(badge((int) Math.round(position.getAqi())))));
            }
        }
    }

    private View badge(int aqi) {
        TextView view = new TextView(getContext());
        view.setText(String.valueOf(aqi));
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(padding);
        background.setColor(aqi <= 50 ? Color.parseColor("#4CD964") : aqi <= 100 ? Color.parseColor("#FFC93C")
                : aqi <= 150 ? Color.parseColor("#FF9500") : aqi <= 200 ? Color.parseColor("#FF3B30")
                : aqi <= 300 ? Color.parseColor("#A02B93") : Color.parseColor("#7E0023"));
        view.setBackground(background);
        return view;
    }

    private static LatLng toLatLng(String latitude, String longitude) {
        try {
            return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
            mMap = null;
        }
        super.onDestroyView();
    }
}
