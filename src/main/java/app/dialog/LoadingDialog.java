/*
 * Full-screen loading dialog that loops a Lottie animation from assets while it is shown. The
 * static helpers keep one shared instance: showWithCancelable creates or replaces it and shows it,
 * dismissInstance closes it, and dismiss clears the shared reference and cancels the animation.
 * The content and the animation helper are built in onCreate on the first show, and onStart starts
 * playback.
 */
package app.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.widget.R;
import unnamed.LottieHelper;

public class LoadingDialog extends Dialog {

    /**
     * One shared dialog for the static helpers. It keeps its Context until it is dismissed or replaced.
     */
    private static LoadingDialog instance = null;
    private Context context;
    private AnimationDrawable animation;
    private int layoutRes;
    private String message;
    private TextView messageView;
    private LottieAnimationView lottieView;
    private LottieHelper lottieHelper;

    public LoadingDialog(Context context) {
        this(context, R.style.DialogTheme, R.layout.dialog_loading_progress);
    }

    public LoadingDialog(Context context, String message) {
        this(context, R.layout.dialog_loading_progress, message);
    }

    public LoadingDialog(Context context, int layoutRes, String message) {
        this(context, R.style.DialogTheme, layoutRes);
        setMessage(message);
    }

    public LoadingDialog(Context context, int theme, int layoutRes) {
        super(context, theme);
        this.context = context;
        // The window size is set in the constructor, before any content exists, so the dialog
        // fills the screen whenever it is shown.
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(layoutParams);
        this.layoutRes = layoutRes;
    }

    public static void dismissInstance() {
        if (instance == null) {
            return;
        }
        // The reference is cleared when the dialog dismisses. A never-shown instance
        // stays and is reused.
        if (instance.isShowing()) {
            try {
                instance.dismiss();
            } catch (Exception ignored) {
                ;
            }
        }
    }

    public static boolean isInstanceShowing() {
        return instance != null && instance.isShowing();
    }

    public static void show(Context context, String message) {
        showWithCancelable(context, message, true);
    }

    public static void showWithCancelable(Context context, String message, boolean cancelable) {
        // Any exception from building or showing is dropped, so the call can end with no dialog
        // visible while instance is still set.
        try {
            // This branch is reached on first use or after a dismiss has cleared the reference.
            if (instance == null) {
                instance = new LoadingDialog(context, message);
            } else if (instance != null) {
                // The dialog's getContext() is compared by reference with the argument. When they
                // differ, the old dialog is closed and a new one is built for the new Context.
                if (instance.getContext() != context) {
                    dismissInstance();
                    instance = new LoadingDialog(context, message);
                }
            }
            // The cancelable value is applied again on every call, so a reused dialog takes the
            // latest one.
            instance.setCancelable(cancelable);
            instance.show();
        } catch (Exception ignored) {
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and Lottie view are built here, so they exist only from the first show on.
        // Before then stopAnimation finds lottieHelper null and does nothing.
        this.setContentView(LayoutInflater.from(this.getContext()).inflate(this.layoutRes, null));
        setupLottie();
    }

    /**
     * Runs on each show of a dialog not already showing, so the animation restarts after dismiss
     * has cancelled it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // lottieHelper is set in onCreate, which the platform runs before the first onStart.
        // loading.json takes its images from the folder set in setupLottie.
        if (lottieHelper.isAnimating() == false) {
            lottieHelper.playAnimation(getContext(), null, "loading.json");
        }
    }

    private void setupLottie() {
        lottieView = findViewById(R.id.view_lottie);
        lottieView.setImageAssetsFolder("loading");
        // INFINITE keeps the animation looping until dismiss cancels it.
        lottieView.setRepeatCount(ValueAnimator.INFINITE);
        lottieHelper = new LottieHelper(lottieView);
    }

    public void stopAnimation() {
        if (lottieHelper != null) {
            lottieHelper.cancelAnimation();
        }
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The shared reference is cleared only when this object is the shared one, so dismissing a
        // dialog built separately leaves the shared one in place.
        if (instance == this) {
            instance = null;
        }
        this.stopAnimation();
    }

    public void setLoadingText(String loadMsg) {
        this.message = loadMsg;
    }
}
