/*
 * Carries the context, target layout and list for one long capture; Observable.defer calls call()
 * on each subscription, and the returned LongShotSource reads these fields when it is subscribed
 * to.
 */
package com.comm.common_res.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.ObservableSource;

import java.util.concurrent.Callable;

class LongShotCallable implements Callable<ObservableSource<Bitmap>> {
    final Context context;
    final LinearLayout layout;
    final RecyclerView view;

    public LongShotCallable(Context context, LinearLayout linearLayout, RecyclerView recyclerView) {
        this.context=context;
        this.layout=linearLayout;
        this.view = recyclerView;
    }

    @Override
    public ObservableSource<Bitmap> call() throws Exception {
        return new LongShotSource(this);
    }
}
