package com.hy.jk.weather.multitypeadapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of a row of a multi-type list.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
