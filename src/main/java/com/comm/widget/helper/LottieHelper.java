package com.comm.widget.helper;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

/**
 * 在一个 LottieAnimationView 上播放 assets 里的动画
 */
public class LottieHelper {
    private final LottieAnimationView mAnimationView;

    public LottieHelper(LottieAnimationView animationView) {
        mAnimationView = animationView;
    }

    public boolean isAnimating() {
        return mAnimationView.isAnimating();
    }

    /**
     * @param imagesFolder 动画图片在 assets 里的目录，没有图片为 null
     * @param assetName    assets 里的动画 json
     */
    public void playAnimation(Context context, String imagesFolder, String assetName) {
        mAnimationView.setImageAssetsFolder(imagesFolder);
        mAnimationView.setAnimation(assetName);
        mAnimationView.playAnimation();
    }

    public void cancelAnimation() {
        mAnimationView.cancelAnimation();
    }
}
