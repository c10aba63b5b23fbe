package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

/**
 * Plays Lottie animations from assets on one view. The voice broadcast variant also holds the
 * still background shown while no animation plays, and the city, text and audio being read out.
 */
public class LottieHelper {
    private final LottieAnimationView lottieView;
    private final View background;
    private String cityName;
    private String desc;
    private String audioPath;

    public LottieHelper(LottieAnimationView lottieView) {
        this(lottieView, null);
    }

    public LottieHelper(LottieAnimationView lottieView, View background) {
        this.lottieView = lottieView;
        this.background = background;
    }

    /**
     * Plays assetName (a .json under assets, its images under imageFolder) once; any other name
     * replays the animation already set.
     */
    public void playAnimation(Context context, String imageFolder, String assetName) {
        play(context, imageFolder, assetName, false);
    }

    public void play(Context context, String imageFolder, String assetName, boolean loop) {
        if (lottieView == null) {
            return;
        }
        if (!TextUtils.isEmpty(imageFolder)) {
            lottieView.setImageAssetsFolder(imageFolder);
        }
        if (assetName != null && assetName.endsWith(".json")) {
            lottieView.setAnimation(assetName);
        }
        lottieView.setRepeatCount(loop ? LottieDrawable.INFINITE : 0);
        lottieView.playAnimation();
    }

    public void play(Context context, String imageFolder, String assetName) {
        playAnimation(context, imageFolder, assetName);
    }

    public void startAnimation(Context context, String imageFolder, String assetName) {
        playAnimation(context, imageFolder, assetName);
    }

    /**
     * margins: where to draw, {left, top, right, bottom, height} in pixels (AnimationMarginDpHelper);
     * null keeps the layout's.
     */
    public void start(Context context, int[] margins, String assetName) {
        if (margins != null && lottieView != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) lottieView.getLayoutParams();
            params.setMargins(margins[0], margins[1], margins[2], margins[3]);
            params.height = margins[4];
            lottieView.setLayoutParams(params);
        }
        playAnimation(context, null, assetName);
    }

    public boolean isAnimating() {
        return lottieView != null && lottieView.isAnimating();
    }

    public void pauseAnimation() {
        if (lottieView != null) {
            lottieView.pauseAnimation();
        }
    }

    public void resumeAnimation() {
        if (lottieView != null) {
            lottieView.resumeAnimation();
        }
    }

    public void cancelAnimation() {
        if (lottieView != null) {
            lottieView.cancelAnimation();
        }
    }

    public void stopAnimation() {
        cancelAnimation();
    }

    public void stop() {
        cancelAnimation();
    }

    /** Back to the first frame. */
    public void reset() {
        if (lottieView != null) {
            lottieView.setProgress(0f);
        }
    }

    public void setLottieVisibility(int visibility) {
        if (lottieView != null) {
            lottieView.setVisibility(visibility);
        }
    }

    public void setAnimationVisibility(int visibility) {
        setLottieVisibility(visibility);
    }

    public void setBackgroundVisibility(int visibility) {
        if (background != null) {
            background.setVisibility(visibility);
        }
    }

    public void setIconVisibility(int visibility) {
        setBackgroundVisibility(visibility);
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        if (lottieView != null) {
            lottieView.setContentDescription(desc);
        }
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }
}
