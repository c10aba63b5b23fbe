/*
 * Shows a dialog that cannot be cancelled, holding one rounded, center-cropped image loaded from
 * iconUrl and a close button shown only when showClose is "1". onCreate reads the stored values
 * through initData. setIconUrl and setShowClose therefore only take effect if called before the
 * dialog is first created. Clicks on the image and on the close button go to TabImageClickListener
 * and TabCloseClickListener, each of which receives this dialog.
 */
package com.pelvivel.jk.weather.modules.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.pelvivel.jk.weather.R;

/**
 * 多tab切换运营弹窗活动
 */
public class TabScreenOperateDialog extends Dialog {

    public ImageView iv_close;
    public ImageView iv_tab_screen;

    public String iconUrl;
    public String showClose;
    /**
     * Set through setYesOnclickListener and not called anywhere in this class itself.
     */
    public onYesOnclickListener yesOnclickListener;
    public onCloseListener onCloseListener;
    public RequestOptions requestOptions;

    /**
     * This constructor delegates to the two-argument constructor, which builds requestOptions.
     */
    public TabScreenOperateDialog(@NonNull Context context) {
        // 弹窗的背景色
        this(context, R.style.MyDialogTheme);
    }

    public TabScreenOperateDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);

        // Center-crop runs before rounding, so the corners are cut from the cropped image. The
        // same default image covers the loading state, a null URL and a failed load.
        requestOptions = new RequestOptions()
                .transforms(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new RoundedCorners((int) context.getResources().getDimension(R.dimen.interaction_ad_corner_12dp))
                )
                .placeholder(R.mipmap.interaction_ope_default_image)
                .fallback(R.mipmap.interaction_ope_default_image)
                .error(R.mipmap.interaction_ope_default_image);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception during setup is printed and makes the dialog cancelable, and the dialog still shows.
        try {
            setContentView(R.layout.dialog_tab_screen_operate);
            setCanceledOnTouchOutside(false);//4、点击非dialog区域 该dialog消失的设置
            setCancelable(false);//5、是否消失
            initView();
            initData();
            initEvent();
        } catch (Exception e) {
            e.printStackTrace();
            // Lets the back key dismiss the dialog when setup has failed.
            setCancelable(true);
        }
    }

    /**
     * 事件
     */
    private void initEvent() {
        iv_tab_screen.setOnClickListener(new TabImageClickListener(this));
        iv_close.setOnClickListener(new TabCloseClickListener(this));
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // An empty or null URL skips the image load entirely.
        if (!TextUtils.isEmpty(iconUrl)) {
            // A missing image view ends initData early, so the close button keeps whatever
            // visibility the layout gave it.
            if (iv_tab_screen == null) return;
            // thumbnail(0.1f) first shows a copy at a tenth of the full size while the full image
            // loads.
            Glide.with(getContext())
                    .load(iconUrl)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .into(iv_tab_screen);
        }
        if (iv_close == null) return;
        if ("1".equals(showClose)) { //是否显示关闭按钮,默认不显示
            iv_close.setVisibility(View.VISIBLE);
        } else {
            // Any value other than "1", null included, takes this branch.
            iv_close.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Must run before initData and initEvent, which both use these fields.
        iv_close = findViewById(R.id.iv_close);
        iv_tab_screen = findViewById(R.id.iv_tab_screen);
    }

    public void setCloseListener(TabScreenOperateDialog.onCloseListener listener) {
        this.onCloseListener = listener;
    }

    public void setYesOnclickListener(TabScreenOperateDialog.onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public void setIconUrl(String url) {
        this.iconUrl = url;
    }

    public void setShowClose(String showClose) {
        this.showClose = showClose;
    }

    public interface onYesOnclickListener {
        void onYesOnclick();
    }

    public interface onCloseListener {
        void onCloseclick();
    }
}
