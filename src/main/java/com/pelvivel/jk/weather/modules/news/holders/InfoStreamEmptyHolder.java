/*
 * Placeholder row holder that carries no data and only passes its view through ThirdViewUtils
 * binding.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.agile.frame.utils.ThirdViewUtils;

/**
 * 占位Holder
 */
public class InfoStreamEmptyHolder extends RecyclerView.ViewHolder {

    public InfoStreamEmptyHolder(@NonNull View itemView) {
        super(itemView);
        ThirdViewUtils.bindTarget(this, itemView);
    }
}
