/*
 * Full-screen, non-cancellable dialog that shows a given advertising view. Its layout and the ad
 * view are attached in onCreate during the first show, onStart stretches the window to the screen,
 * and show closes the dialog at once when no ad view was supplied.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.comm.widget.R;

public class InteractionDialog extends Dialog {

    private static final String TAG = "InteractionDialogFragme";

    /**
     * 广告view
     */
    private final View adView;
    private FrameLayout adsContainer;

    public InteractionDialog(@NonNull Activity activity, View ad) {
        super(activity, R.style.MyDialogTheme);
        this.adView = ad;
        // The no-title feature must be requested before any content view is set, which is why it
        // is done in the constructor.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    private void attachAdView() {
        adsContainer = (FrameLayout) this.findViewById(R.id.fl_ads_layout);
        // Clearing the container first stops a repeated call from stacking ad views.
        adsContainer.removeAllViews();
        if (adView != null) {
            adsContainer.addView(adView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.comm_dialog_home_interaction);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);

        attachAdView();
    }

    @Override
    public void onStart() {
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void show() {
        super.show();

        // This check runs after super.show, so with a null ad the dialog is created and shown,
        // then dismissed straight away.
        if (adView == null) {
            dismiss();
        }
    }
}
