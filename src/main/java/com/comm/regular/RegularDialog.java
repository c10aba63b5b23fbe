/*
 * Base full-window dialog that inflates either a blurred full-screen frame or a plain frame,
 * places a subclass layout inside it, and offers helpers to fill and wire views in that layout.
 * Subclasses supply the layout through getLayoutId and the settings through a DialogConfig;
 * withCancelable and withCanceledOnTouchOutside only record flags that show() later applies. For
 * goToSettings configs, construction registers an app-foreground listener and dismiss removes it.
 * When the app returns to the foreground, that listener re-checks overlay or runtime permissions,
 * reports through dialogCallback and dismisses once something is granted. The view-setting helpers
 * do nothing without a custom view and catch lookup or cast failures.
 */
package com.comm.regular;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.permission.callback.PermissionDialogCallback;
import com.comm.regular.blurkit.BlurLayout;
import com.comm.regular.lifecyler.AppStateListener;
import com.comm.regular.lifecyler.AppStateTracker;
import com.comm.regular.utils.FloatWindowUtils;
import com.comm.regular.utils.TextViewUtils;

import java.util.ArrayList;
import java.util.List;

import app.record.DialogConfig;

public class RegularDialog extends Dialog {
    private Context context = null;
    private BlurLayout blurLayout;
    private View contentView;
    /**
     * Decides in initView which base layout is inflated; the config constructor copies it from
     * config before initView runs.
     */
    public boolean fullScreen = true;
    /**
     * Stored here and applied in show(), which also wires outside-tap dismissal from it.
     */
    public boolean canceledOnTouchOutside = true;
    public boolean cancelable = true;
    public DialogConfig config = null;
    private FrameLayout rootLayout;
    public PermissionDialogCallback dialogCallback = null;
    /**
     * 在自定义View中查找子View
     */
    public View findCustomViewById(int id) {
        if (null == customView) {
            return null;
        }
        return customView.findViewById(id);
    }

    /**
     * 自定义View
     */
    private View customView;

    /**
     * 生命周期监听器
     */
    private AppStateListener activityCallback = new AppStateListener() {
        @Override
        public void onBecameForeground(Activity activity) {
            Log.d("dkk", "对话框前台");
            // Without a config, the return to the foreground is ignored.
            if (null != config) {
                // Overlay case: the new state is reported through onCheckChanged, and the dialog
                // closes only if overlay permission is now granted.
                if (config.floatWindow) {
                    //打开了悬浮窗显示
                    boolean floatingShown = FloatWindowUtils.hasPermission(activity);
                    if (null != dialogCallback) {
                        dialogCallback.onCheckChanged(floatingShown);
                    }
                    if (floatingShown) {
                        dismiss();
                    }
                    Log.d("dkk", "是否打开悬浮窗 = " + floatingShown);
                } else {
                    if (null != config.permissionNames) {
                        // isGrantedActivity needs a FragmentActivity, so any other foreground
                        // activity ends the check without a callback.
                        if (!(activity instanceof FragmentActivity)) {
                            return;
                        }
                        boolean isGrant = false;
                        int size = config.permissionNames.length;
                        List<String> tempPermissions = new ArrayList<>();
                        // Checks each configured permission in order; every granted one is
                        // collected and triggers dismiss, and the loop continues so the list holds
                        // all granted names. Example: with names {A, B} and only B granted, the
                        // list is [B] and dismiss runs once.
                        for (int i = 0; i < size; i++) {
                            isGrant = PermissionServiceHelper.getInstance().isGrantedActivity((FragmentActivity) activity, config.permissionNames[i]);
                            if (isGrant) {
                                tempPermissions.add(config.permissionNames[i]);
                                dismiss();
                            }
                            Log.d("dkk", "是否打开权限 = " + isGrant + " " + config.permissionNames[i]);
                        }
                        if (null != dialogCallback) {
                            //回调已开启的权限
                            dialogCallback.onPermissionsDenied(tempPermissions);
                        }
                    }
                }
            }
        }

        @Override
        public void onBecameBackground(Activity activity) {
            Log.d("dkk", "对话框后台");
        }
    };

    /**
     * Without a config, fullScreen keeps its default of true, so the blurred full-screen layout is
     * used and no lifecycle listener is registered.
     */
    public RegularDialog(@NonNull Context context) {
        super(context, R.style.regular_dialog_theme);
        this.context = context;
        initView();
    }

    public RegularDialog(@NonNull Context context, DialogConfig config) {
        super(context, R.style.regular_dialog_theme);
        this.context = context;
        this.config = config;
        // config must be non-null here; fullScreen has to be copied before initView, because
        // initView reads it to choose the layout.
        this.fullScreen = config.fullScreen;
        initView();
        // The listener is needed only when OK sends the user to a settings page; dismiss
        // unregisters it under the same condition.
        if(config.goToSettings){
            registerLifecycleCallback();
        }
    }

    private void initView() {
        if (this.fullScreen) {
            this.contentView = LayoutInflater.from(this.getContext()).inflate(R.layout.regular_dialog_base_full, null);
            this.blurLayout = this.contentView.findViewById(R.id.regular_blurlayout);
            this.rootLayout = this.contentView.findViewById(R.id.regular_flyt);
        } else {
            this.contentView = LayoutInflater.from(this.getContext()).inflate(R.layout.regular_dialog_base, null);
            this.rootLayout = this.contentView.findViewById(R.id.regular_rootview);
            this.blurLayout = null;
        }
        // getLayoutId is called from the constructor, before any subclass field initializers run,
        // so an override must return a constant id. A result of 0 or less leaves customView null,
        // and every view helper below then does nothing.
        if (null != this.rootLayout && this.getLayoutId() > 0) {
            this.customView = LayoutInflater.from(this.getContext()).inflate(this.getLayoutId(), null);
            this.rootLayout.addView(this.customView);
            // 消费触摸事件，避免点击穿透到根布局
            this.customView.setOnTouchListener((v, event) -> RegularDialog.consumeTouch(v, event));
        }
        this.setContentView(this.contentView);
        // The blur layer gets the host activity's window only when the context is an Activity;
        // otherwise it is left without one.
        if (this.context instanceof Activity) {
            Window window = ((Activity) this.context).getWindow();
            if (this.blurLayout != null) {
                this.blurLayout.setWindow(window);
            }
        }
    }

    /**
     * The default of 0 means no custom content; subclasses override this.
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * Returning true stops taps on the custom content from reaching the outside-click listeners
     * set in show(), so only taps on the surrounding area dismiss the dialog.
     */
    private static boolean consumeTouch(View v, MotionEvent event) {
        return true;
    }

    /**
     * 通过回调，让使用者自定义view事项如button 事件处理
     */
    private static void dispatchClick(ViewClickListener l, View targetView) {
        if (null != l) {
            l.onClick(targetView);
        }
    }


    private void onRootViewClick(View view) {
        dismiss();
    }

    // 父窗口根布局层点击之用
    private void onOutsideClick(View v) {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (null != this.blurLayout) {
            this.blurLayout.pauseBlur();
        }
        if (null == this.config) {
            return;
        }
        if (this.config.goToSettings) {
            unregisterLifecycleCallback();
        }
    }

    public boolean isLifecycleEnabled() {
        return false;
    }

    public void registerLifecycleCallback() {
        // Registers against the application from ResourceHelper, so the listener sees app-wide
        // foreground changes rather than only this dialog's activity.
        AppStateTracker.register(ResourceHelper.getInstance().getApplication(), activityCallback);
    }

    public void unregisterLifecycleCallback() {
        AppStateTracker.unregister(activityCallback);
    }

    public void setViewBackground(int viewId, int resourceId) {
        if (null == this.customView) {
            return;
        }
        try {
            View v = this.customView.findViewById(viewId);
            v.setBackgroundResource(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the config's root view background, unless config is null, skipRootView is set or the
     * color is 0 (Color.TRANSPARENT, meaning no override).
     */
    protected void applyRootViewBackground(DialogConfig config) {
        if (config != null && !config.skipRootView && config.rootViewBackground != Color.TRANSPARENT) {
            setViewBackground(R.id.llyt_regular_rootview, config.rootViewBackground);
        }
    }

    public void setViewText(int viewId, String text) {
        if (null == this.customView) {
            return;
        }
        try {
            TextView view = this.customView.findViewById(viewId);
            view.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setImageResourceById(int viewId, int resId) {
        if (null == this.customView) {
            return;
        }
        try {
            // Unlike the other helpers, a missing view or wrong view type here is ignored without
            // printing anything.
            ImageView iv = this.customView.findViewById(viewId);
            iv.setImageResource(resId);
        } catch (Exception e) {
        }
    }

    /**
     * Only records the flag; it takes effect when show() passes it to setCancelable.
     */
    public RegularDialog withCancelable(boolean value) {
        this.cancelable = value;
        return this;
    }

    public void setViewClickListener(int viewId, ViewClickListener l) {
        if (null == this.customView) {
            return;
        }
        try {
            View view = this.customView.findViewById(viewId);
            // The listener receives the clicked view; a null listener makes clicks do nothing.
            view.setOnClickListener(v -> RegularDialog.dispatchClick(l, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setViewTextColor(int viewId, int colorId) {
        if (null == this.customView) {
            return;
        }
        try {
            TextView view = this.customView.findViewById(viewId);
            // colorId is a color resource id resolved through ContextCompat, not a color value.
            view.setTextColor(ContextCompat.getColor(this.context, colorId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMultiText(int viewId, String... texts) {
        if (null == this.customView) {
            return;
        }
        try {
            TextViewUtils.setTexts((TextView) this.customView.findViewById(viewId), texts);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RegularDialog withCanceledOnTouchOutside(boolean value) {
        this.canceledOnTouchOutside = value;
        return this;
    }

    public void setTextStartDrawable(int viewId, int resId, String... texts) {
        if (null == this.customView) {
            return;
        }
        try {
            TextViewUtils.setTextWithDrawable((TextView) this.customView.findViewById(viewId), resId, 0, texts);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTextEndDrawable(int viewId, int resId, String... texts) {
        if (null == this.customView) {
            return;
        }
        try {
            TextViewUtils.setTextWithDrawable((TextView) this.customView.findViewById(viewId), 0, resId, texts);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setHtmlText(int viewId, String text) {
        if (null == this.customView) {
            return;
        }
        try {
            TextView view = this.customView.findViewById(viewId);
            view.setText(Html.fromHtml(text));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        // Centers the window and stretches it to match the parent in both directions, so the
        // dialog's own layout covers the screen.
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Outside-tap dismissal is wired only when allowed: in full-screen mode on the blur layer
        // if it exists, otherwise on the plain layout's root view.
        if (this.canceledOnTouchOutside) {
            if (this.fullScreen) {
                if (this.blurLayout != null) {
                    this.blurLayout.setOnClickListener(this::onOutsideClick);
                }
            } else {
                this.contentView.findViewById(R.id.regular_rootview).setOnClickListener(this::onRootViewClick);
            }
        }
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        this.setCanceledOnTouchOutside(this.canceledOnTouchOutside);
        this.setCancelable(this.cancelable);
        // Blur starts only after super.show() has attached the window, and is skipped for the
        // non-full-screen layout, which has no blur layer.
        super.show();
        if (this.blurLayout == null) {
            return;
        }
        this.blurLayout.startBlur();
        this.blurLayout.invalidate();
    }

    public void setCallback(PermissionDialogCallback callback) {
        this.dialogCallback = callback;
    }

    public interface ViewClickListener {
        void onClick(View targetView);
    }
}
