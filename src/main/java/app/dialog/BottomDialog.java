/*
 * Full-screen dialog that hosts a caller's layout inside the bottom container of one of two base
 * layouts, chosen by the showBg flag. Touches on the hosted view are swallowed, so only taps
 * outside it reach the root or background, and those dismiss when outside cancelling is on.
 * Callers set the flags with withCancelable and setOutsideCancelable, fill the hosted view by id
 * through the setCustom methods, then call show, which reads the flags and sizes the window.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.comm.widget.R;

/**
 * 统一处理弹窗
 */

public class BottomDialog extends Dialog {
    private Context context;
    private FrameLayout rootLayout;
    private FrameLayout backgroundLayout;
    /**
     * This is only the starting height given to the window in setupViews, because show later
     * replaces it with MATCH_PARENT.
     */
    private int defaultHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * This is read at tap time by onRootClick and once in show, so it should be set through
     * setOutsideCancelable before show.
     */
    public boolean canceledOnTouchOutside = true;
    public boolean cancelable = true;
    private View baseView;
    private View customView;

    public BottomDialog(@NonNull Context context, int customLayoutRes) {
        this(context, customLayoutRes, false);
    }

    public BottomDialog(@NonNull Context context, int customLayoutRes, boolean showBg) {
        super(context, R.style.DialogTheme);
        this.context = context;
        if (showBg) {
            // When showBg is true the jk_dialog_base_bottom layout is used, and otherwise the
            // noblur variant; the two-argument constructor passes false.
            baseView = LayoutInflater.from(this.getContext()).inflate(R.layout.jk_dialog_base_bottom, null);
        } else {
            baseView = LayoutInflater.from(this.getContext()).inflate(R.layout.jk_dialog_base_bottom_noblur, null);
        }
        setupViews(customLayoutRes);
    }

    private void setupViews(int customLayoutRes) {
        // With no base view or window there is nothing to attach content to, so the dialog is
        // dismissed and customView stays null, which makes the setCustom methods return early.
        if (baseView == null || this.getWindow() == null) {
            this.dismiss();
        } else {
            this.backgroundLayout = baseView.findViewById(R.id.image_background);
            FrameLayout bottomLayout = baseView.findViewById(R.id.base_dialog_bottom_container);
            // An id of zero or less means no custom content, and findCustomView then returns null.
            if (customLayoutRes > 0) {
                customView = LayoutInflater.from(this.getContext()).inflate(customLayoutRes, null);
                customView.setOnTouchListener((v, me) -> consumeTouch(v, me));
                bottomLayout.addView(customView);
            }
            this.rootLayout = baseView.findViewById(R.id.root_view);

            this.setContentView(baseView);
            Window window = this.getWindow();
            if (window != null) {
                // The width is the full display width, but show later sets both width and height
                // to MATCH_PARENT.
                window.setLayout(window.getWindowManager().getDefaultDisplay().getWidth(), defaultHeight);
            }
            if (this.rootLayout != null) {
                // This is set regardless of canceledOnTouchOutside; onRootClick checks the flag when
                // the root is tapped.
                this.rootLayout.setOnClickListener((v) -> onRootClick(v));
            }
        }
    }

    private void onRootClick(View v) {
        if (canceledOnTouchOutside) {
            this.dismiss();
        }
    }

    // Swallows touches on the custom content so they don't reach the dismissing background
    private static boolean consumeTouch(View v, MotionEvent ev) {
        return true;
    }

    /**
     * This forwards the view click to the caller's callback, and a null callback makes the click
     * do nothing.
     */
    private static void dispatchClick(CenterDialog.ViewClickCallback viewClickCallback, View v) {
        if (viewClickCallback != null) {
            viewClickCallback.onClick(v);
        }
    }

    private void onBackgroundClick(View v) {
        this.dismiss();
    }

    public interface ViewClickCallback {
        void onClick(View view);
    }

    public void configureWindow(Window window) {
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public View findCustomView(int id) {
        if (customView == null) {
            return null;
        }
        return customView.findViewById(id);
    }

    public BottomDialog withCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * It does nothing without custom content. The view got the container's default params from
     * addView, so getLayoutParams is not null here; the height is in pixels or a constant such as
     * MATCH_PARENT.
     */
    public void setCustomViewHeight(int height) {
        if (customView != null) {
            ViewGroup.LayoutParams params = customView.getLayoutParams();
            params.height = height;
            customView.setLayoutParams(params);
        }
    }

    public void setCustomImage(int id, int resId) {
        if (customView == null) {
            return;
        }
        // A missing id or a view that is not an ImageView throws inside the try and is ignored, so
        // the view stays unchanged.
        try {
            ((ImageView) customView.findViewById(id)).setImageResource(resId);
        } catch (Exception ignored) {
            ;
        }

    }

    /**
     * This takes the callback type declared in CenterDialog, not the one declared here.
     */
    public void setCustomClickListener(int id, final CenterDialog.ViewClickCallback callback) {
        if (customView == null) {
            return;
        }
        try {
            // A missing id makes findViewById return null, and the NullPointerException is printed
            // without setting any listener.
            customView.findViewById(id).setOnClickListener((v) -> {
                dispatchClick(callback, v);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCustomText(int id, String text) {
        if (customView == null) {
            return;
        }
        // An absent id or a view that is not a TextView is ignored silently, just as in
        // setCustomImage.
        try {
            ((TextView) customView.findViewById(id)).setText(text);
        } catch (Exception ignored) {
            ;
        }
    }

    public void setOutsideCancelable(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    @Override
    public void show() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;

        // The listener is only ever added and never removed, so after one show with outside
        // cancelling on, a tap on the background still dismisses even if the flag is later turned
        // off.
        if (canceledOnTouchOutside) {
            if (this.backgroundLayout != null) {
                this.backgroundLayout.setOnClickListener((v) -> {
                    onBackgroundClick(v);
                });
            }
        }

        // The height becomes MATCH_PARENT as well, so the base layout covers the screen and its
        // background can catch taps.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);
        // The platform flags are set only here, from the fields, so setters called after show have
        // no effect until the next show.
        this.setCanceledOnTouchOutside(canceledOnTouchOutside);
        this.setCancelable(cancelable);
        super.show();
    }
}
