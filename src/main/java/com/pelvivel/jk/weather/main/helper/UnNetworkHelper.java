package com.pelvivel.jk.weather.main.helper;

import android.content.Context;
import android.view.View;

import com.pelvivel.jk.weather.fission.R;

import com.pelvivel.jk.weather.main.fragment.mvp.contract.WeatherContract;

/**
 * The "no network" view of a weather page; its refresh button asks the page to load again.
 */
public class UnNetworkHelper {
    public Context mContext;
    public View mView;
    public WeatherContract.View2 mListener;

    public UnNetworkHelper(Context context, View view) {
        this.mContext = context;
        this.mView = view;
        View refresh = view.findViewById(R.id.comm_network_error_refresh);
        if (refresh != null) {
            refresh.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.retry();
                }
            });
        }
    }

    public void setListener(WeatherContract.View2 listener) {
        this.mListener = listener;
    }

    public void show() {
        mView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        mView.setVisibility(View.GONE);
    }
}
