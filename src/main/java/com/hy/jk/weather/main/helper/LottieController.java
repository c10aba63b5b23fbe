package com.hy.jk.weather.main.helper;

import android.animation.Animator;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Plays a Lottie animation from files on disk (the JSON file, and its images in imagesDir) in a
 * LottieAnimationView.
 */
public class LottieController {
    private final LottieAnimationView view;
    private String imagesDir;

    public LottieController(LottieAnimationView view) {
        this.view = view;
    }

    public void setImagesDir(String imagesDir) {
        this.imagesDir = imagesDir;
    }

    public void playAnimation() {
        if (view != null) {
            view.playAnimation();
        }
    }

    public void stopAnimation() {
        if (view != null) {
            view.cancelAnimation();
        }
    }

    /**
     * Loads the animation JSON from jsonPath and plays it; a missing file leaves the view as it
     * was. The listener, when given, follows the animation.
     */
    public void setAnimation(Context context, Animator.AnimatorListener listener, String jsonPath) {
        if (view == null || TextUtils.isEmpty(jsonPath)) {
            return;
        }
        try {
            FileInputStream in = new FileInputStream(jsonPath);
            if (!TextUtils.isEmpty(imagesDir)) {
                view.setImageAssetDelegate(asset ->
                        BitmapFactory.decodeFile(new File(imagesDir, asset.getFileName()).getPath()));
            }
            LottieCompositionFactory.fromJsonInputStream(in, jsonPath).addListener(composition -> {
                view.setComposition(composition);
                if (listener != null) {
                    view.addAnimatorListener(listener);
                }
                view.playAnimation();
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}
