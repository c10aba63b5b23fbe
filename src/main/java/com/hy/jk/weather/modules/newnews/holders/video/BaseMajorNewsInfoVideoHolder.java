package com.hy.jk.weather.modules.newnews.holders.video;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.LottieHelper;

import java.lang.ref.WeakReference;

/**
 * A row of the video list that plays its own video. One row plays at a time
 * (sCurVideoPlayHolder); the others show their cover mask. A tap on a row's mask moves playback
 * there, and a finished video hands playback on to the next row.
 */
public abstract class BaseMajorNewsInfoVideoHolder extends RecyclerView.ViewHolder {
    /**
     * The row playing now, or null.
     */
    public static BaseMajorNewsInfoVideoHolder sCurVideoPlayHolder;
    /**
     * True while a video is in full-screen mode; no row starts on its own then.
     */
    public static boolean sIsDisable;

    public final WeakReference<Activity> mWeakReference;
    public int mPosition;
    public String assetName;
    public String imageAssetsFolder;
    public LottieHelper mLottieHelper;

    private final View coverView;
    private ObjectAnimator alphaAnim;

    public BaseMajorNewsInfoVideoHolder(View itemView, Activity activity, View coverView) {
        super(itemView);
        this.mWeakReference = new WeakReference<>(activity);
        this.coverView = coverView;
    }

    public abstract void onResume();

    public abstract void onPause();

    public abstract boolean onBackPressed();

    public abstract void onDestroyed();

    /**
     * Starts this row's video (playback moved here).
     */
    public abstract void onResumeAuto();

    /**
     * Pauses this row's video (playback moved away).
     */
    public abstract void onPauseAuto();

    /**
     * A tap on the cover moves playback to this row.
     */
    public void setOnItemClickListener(View cover) {
        cover.setOnClickListener(v -> playHere());
    }

    /**
     * Hands playback on from the row at current to the row at target, scrolling it into view.
     * Nothing happens in full-screen mode or when the target row is not laid out.
     */
    public void autoPlayTargetPosition(int current, int target) {
        if (sIsDisable) {
            return;
        }
        ViewParent parent = itemView.getParent();
        if (!(parent instanceof RecyclerView)) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) parent;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(target);
        if (holder instanceof BaseMajorNewsInfoVideoHolder) {
            recyclerView.smoothScrollToPosition(target);
            ((BaseMajorNewsInfoVideoHolder) holder).playHere();
        }
    }

    private void playHere() {
        if (sCurVideoPlayHolder == this) {
            return;
        }
        if (sCurVideoPlayHolder != null) {
            sCurVideoPlayHolder.onPauseAuto();
        }
        sCurVideoPlayHolder = this;
        onResumeAuto();
    }

    /**
     * Fades the cover mask in (show true, the row stops) or out (the row plays).
     */
    public void startCoverAnim(boolean show) {
        cancelAlphaAnim();
        if (coverView == null) {
            return;
        }
        coverView.setVisibility(View.VISIBLE);
        coverView.setEnabled(show);
        alphaAnim = ObjectAnimator.ofFloat(coverView, "alpha", coverView.getAlpha(), show ? 1f : 0f);
        alphaAnim.setDuration(300);
        alphaAnim.start();
    }

    public void cancelAlphaAnim() {
        if (alphaAnim != null) {
            alphaAnim.cancel();
            alphaAnim = null;
        }
    }
}
