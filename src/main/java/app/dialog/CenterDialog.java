/*
 * Full-screen, centred dialog that hosts a caller's layout inside a container of a base layout and
 * lets taps outside that layout dismiss it. The three-argument constructor uses one base layout
 * and, depending on its flag, dismisses from an image_bg view or from a background view. The
 * four-argument constructor uses a noblur layout whose root view dismisses. Hosted views swallow
 * their own touches. Callers set the flags and fill views by id, then call show, which wires the
 * dismiss listeners and applies the flags.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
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

public class CenterDialog extends Dialog {
    private FrameLayout rootLayout;
    private FrameLayout backgroundLayout;
    private int margin = -2;
    private boolean useNoBlurLayout = true;
    /**
     * This is set only by the three-argument constructor's flag. It decides which view
     * backgroundLayout points at and, in show, whether image_bg alone handles dismissal.
     */
    private boolean useImageBgDismiss = false;
    public boolean canceledOnTouchOutside = true;
    public boolean cancelable = true;
    public boolean clickEnabled = true;
    private View baseView;
    private View customView;

    /**
     * No layout is inflated and no content is set, so customView stays null and every setCustom
     * call returns early. show adds no listeners because backgroundLayout and rootLayout are both
     * null.
     */
    public CenterDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
    }

    public CenterDialog(@NonNull Context context, int customLayoutRes) {
        this(context, customLayoutRes, false);
    }

    public CenterDialog(@NonNull Context context, int customLayoutRes, boolean blur) {
        super(context, R.style.DialogTheme);
        useImageBgDismiss = blur;
        baseView = LayoutInflater.from(this.getContext()).inflate(R.layout.comm_dialog_base_center, null);
        // With the flag on, backgroundLayout is the same container that holds the custom view;
        // with it off, it is image_background.
        if (useImageBgDismiss) {
            backgroundLayout = baseView.findViewById(R.id.base_dialog_bottom_container);
        } else {
            backgroundLayout = baseView.findViewById(R.id.image_background);
        }

        FrameLayout bodyLayout = baseView.findViewById(R.id.base_dialog_bottom_container);
        // A missing container or an id of zero or less skips the custom view, so customView stays
        // null and findCustomView returns null.
        if (bodyLayout != null && customLayoutRes > 0) {
            customView = LayoutInflater.from(this.getContext()).inflate(customLayoutRes, null);
            // Because every touch on the content is consumed, taps on it never reach the dismiss
            // listeners that show attaches to the views behind it.
            customView.setOnTouchListener((v, me) -> consumeTouch(v, me));
            bodyLayout.addView(customView);
        }

        this.setContentView(baseView);
    }

    /**
     * @param customLayoutRes 自定义布局
     */
    public CenterDialog(@NonNull Context context, int customLayoutRes, boolean whiteBg, boolean isWhiteBg) {
        super(context, R.style.DialogTheme);
        useNoBlurLayout = isWhiteBg;
        useImageBgDismiss = false;
        baseView = LayoutInflater.from(this.getContext()).inflate(R.layout.zx_dialog_base_center_noblur, null);
        // Only this constructor sets rootLayout, and it leaves backgroundLayout null, so in show
        // the root view is the only dismiss target.
        this.rootLayout = baseView.findViewById(R.id.root_view);
        FrameLayout bodyLayout = baseView.findViewById(R.id.base_dialog_bottom_container);
        if (customLayoutRes > 0) {
            customView = LayoutInflater.from(this.getContext()).inflate(customLayoutRes, null);
            customView.setOnTouchListener((v, me) -> consumeTouchAndIgnore(v, me));
            bodyLayout.addView(customView);
        }
        this.setContentView(baseView);
    }

    // Swallows touches on the custom content so they don't reach the dismissing background
    private static boolean consumeTouch(View v, MotionEvent ev) {
        return true;
    }

    /**
     * This forwards the click to the callback and does nothing when the callback is null.
     */
    private static void dispatchClick(ViewClickCallback viewClickCallback, View v) {
        if (viewClickCallback != null) {
            viewClickCallback.onClick(v);
        }
    }

    private void onImageBgClick(View v) {
        this.dismiss();
    }

    private void onBackgroundClick(View v) {
        this.dismiss();
    }

    private void onRootClick(View v) {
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

    /**
     * It returns true just like consumeTouch, so the hosted view consumes the whole gesture.
     */
    private static boolean consumeTouchAndIgnore(View v, MotionEvent ev) {
        return true;
    }

    public View findCustomView(int id) {
        if (customView == null) {
            return null;
        }
        return customView.findViewById(id);
    }

    public CenterDialog withCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public void setCustomHtmlText(int id, String text) {
        if (customView == null) {
            return;
        }
        // Html.fromHtml turns markup in the text into styled spans. A missing id or a view that is
        // not a TextView is ignored silently.
        try {
            ((TextView) customView.findViewById(id)).setText(Html.fromHtml(text));
        } catch (Exception ignored) {
            ;
        }

    }

    public void setCustomImage(int id, int resId) {
        if (customView == null) {
            return;
        }
        try {
            ((ImageView) customView.findViewById(id)).setImageResource(resId);
        } catch (Exception ignored) {
            ;
        }

    }

    public void setCustomClickListener(int id, final ViewClickCallback callback) {
        if (customView == null) {
            return;
        }
        try {
            // A missing id makes findViewById return null, and the exception is printed without
            // setting any listener.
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
        try {
            ((TextView) customView.findViewById(id)).setText(text);
        } catch (Exception ignored) {
            ;
        }

    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public void setOutsideCancelable(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    @Override
    public void show() {
        Window window = this.getWindow();
        // Gravity is set before showing so the window is centred, and both width and height then
        // become MATCH_PARENT.
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;

        // The listeners are chosen from the flags as they are right now. They are only added and
        // never removed, so a later change to a flag cannot undo a listener that is already set.
        if (canceledOnTouchOutside) {
            if (useImageBgDismiss) {
                // The base layout must contain an image_bg view, because otherwise findViewById
                // returns null and this call throws.
                baseView.findViewById(R.id.image_bg).setOnClickListener((v) -> {
                    onImageBgClick(v);
                });
            } else {
                if (backgroundLayout != null) {
                    backgroundLayout.setOnClickListener((v) -> {
                        onBackgroundClick(v);
                    });
                }
                if (rootLayout != null) {
                    rootLayout.setOnClickListener((v) -> {
                        onRootClick(v);
                    });
                }
            }
        }

        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);
        // The platform flags are taken from the fields here, so withCancelable and
        // setOutsideCancelable must run before show.
        this.setCanceledOnTouchOutside(canceledOnTouchOutside);
        this.setCancelable(cancelable);
        super.show();
    }
}
