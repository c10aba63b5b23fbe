/*
 * Fetches a start-screen image address through ConfigRequest and draws the image into the given
 * ImageView with Glide, hiding the second view once the image is ready. Nothing is requested until
 * the user_click_protocol preference is true and a lifecycle owner is supplied. Errors at every
 * stage end silently: a failed or empty response, a Glide failure and any exception all leave the
 * views as they were.
 */
package com.hy.jk.weather.helper;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.comm.xn.libary.utils.SpUtils;
import com.hy.jk.weather.app.MainApp;
import com.hy.jk.weather.config.ConfigRequest;
import com.jess.arms.integration.lifecycle.Lifecycleable;

import app.model.start.StartUrlBean;
import callback.StartImageCallback;

public class StartImageLoader {
    private View hideView;
    private ImageView imageView;
    public StartImageLoader(ImageView img, View hideView) {
        imageView = img;
        this.hideView = hideView;
    }

    public void loadStartImage(Lifecycleable lifecycleable) {
        try {
            // Captured before the request, so the log on success shows the time from calling this
            // method to the image being ready, including the network fetch.
            long startTime = System.currentTimeMillis();
            if (!SpUtils.getInstance().getBoolean("user_click_protocol", false)) {
                return;
            }
            if (lifecycleable == null) {
                return;
            }
            ConfigRequest.getInstance().getStartImage(lifecycleable, new StartImageCallback() {
                @Override public void onSuccess(StartUrlBean startUrlBean) {
                    if (startUrlBean == null) {
                        return;
                    }

                    if (TextUtils.isEmpty(startUrlBean.getStartUrl())) {
                        return;
                    }

                    try {
                        // Loading through the application context ties the request to the app's
                        // lifetime rather than to a screen.
                        Glide.with(MainApp.getContext())
                                .load(startUrlBean.getStartUrl())//发起请求，"url"为一个图片的地址字符串||可以为任何资源id||也可以是Uri
                                .transition(new DrawableTransitionOptions().dontTransition())
                                .addListener(new RequestListener<Drawable>() {
                                    @Override public boolean onLoadFailed(@Nullable GlideException e,
                                            Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override public boolean onResourceReady(Drawable resource,
                                            Object model, Target<Drawable> target, DataSource dataSource,
                                            boolean isFirstResource) {
                                        // Runs only when the image is ready, so on failure the
                                        // covering view stays visible.
                                        if (hideView != null) {
                                            hideView.setVisibility(View.GONE);
                                        }
                                        Log.w("trace", "图片加载时长： --->>>> " + (System.currentTimeMillis() - startTime));
                                        // Returning false in both callbacks lets Glide go on and
                                        // apply the result to the ImageView itself.
                                        return false;
                                    }
                                })
                                .into(imageView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override public void onFailed() {

                }
            });

        } catch (Exception e) {

        }
    }
}
