/*
 * Shows a supplied ad view in a full-screen dialog that back and outside touches cannot cancel.
 * The view is placed into the layout's ad container when the dialog is first created, and the
 * window is stretched to match its parent on each start; show() refuses to open when no view was
 * given.
 */
package app.interaction;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.pelvivel.jk.weather.R;

public class InteractionAdDialog extends Dialog {

    private static final String TAG = "InteractionDialogFragme";
    private final View adView;
    private FrameLayout adContainer;

    public InteractionAdDialog(@NonNull Activity context, View adView) {
        super(context, R.style.MyDialogTheme);
        this.adView=adView;
        // Title removal is requested here because a window feature must be requested before
        // setContentView, which runs later in onCreate.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * 广告view 对接
     */
    private void attachAdView(){
        adContainer  = (FrameLayout) findViewById(R.id.fl_ads_layout);
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_home_interaction);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        attachAdView();
    }

    @Override
    public void onStart() {
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void show() {
        if(adView==null){dismiss();return;}
        super.show();
    }
}
