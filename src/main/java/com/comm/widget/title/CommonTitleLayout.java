/*
 * A reusable title bar that inflates its own layout through view binding and offers chainable
 * setters, each changing one child view and returning this. On construction it reads the
 * isRemoveTop attribute and, unless it is true, sizes the top placeholder to the status bar
 * height. Both titles start hidden and appear only after setTitle or setMiddleTitle. A back-icon
 * tap finishes the host Activity, or calls the stored FinishCallback once finishing is turned off.
 */
package com.comm.widget.title;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.comm.widget.R;
import com.comm.widget.databinding.WidgetLayoutTitlebarBinding;

import java.lang.reflect.Field;

/**
 * 通用标题栏布局
 */
public class CommonTitleLayout extends LinearLayout {

    public WidgetLayoutTitlebarBinding binding;
    /**
     * The constructor's context; onBackClick casts it to Activity, so while finishOnBack is true
     * the view must be created with an Activity context or the tap throws ClassCastException.
     */
    private Context context;
    private boolean finishOnBack = true;
    /**
     * Consulted only when finishOnBack is false; if it stays null the back tap does nothing.
     */
    private FinishCallback finishCallback;


    /**
     * The context is stored before initView because inflation and attribute reading both use it.
     */
    public CommonTitleLayout(@NonNull Context mContext, @Nullable AttributeSet attrs) {
        super(mContext, attrs);
        context = mContext;
        initView(attrs);

    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight(Context context) {

        // Finds the platform's internal dimension resource id for the status bar height by
        // reflection, then resolves that resource to pixels for the current display.
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The field holds an int resource id; it is turned into text and parsed back to int.
            int x = Integer.parseInt(field.get(obj).toString());
            return context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any reflection or resource failure ends here, so the placeholder gets height 0.
        return 0;
    }

    /**
     * 初始化布局
     */
    private void initView(@Nullable AttributeSet attrs) {

        // With attachToRoot true the layout's views are added under this LinearLayout and this is
        // returned, which bind then searches for child views.
        binding = WidgetLayoutTitlebarBinding.bind(LayoutInflater.from(context).inflate(R.layout.widget_layout_titlebar, this, true));

        binding.imgBack.setOnClickListener(this::onBackClick);

        // 默认不显示
        binding.tvMiddleTitle.setVisibility(GONE);
        binding.tvTitle.setVisibility(GONE);

        // 取出自定义属性的配置
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.commonTitleLa);

        // 是否移除状态栏占位
        boolean isRemoveTop = typedArray.getBoolean(R.styleable.commonTitleLa_isRemoveTop, false);

        // 用完之后，要调用，让typedarray回收
        typedArray.recycle();
        // The attribute defaults to false, so unless the layout sets isRemoveTop to true the
        // placeholder is stretched to the status bar height, pushing the bar below the status bar.
        if (!isRemoveTop) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.topMiddle.getLayoutParams();
            layoutParams.height = getStatusBarHeight(context);
            binding.topMiddle.setLayoutParams(layoutParams);
        }

    }

    /**
     * 左侧图标点击监听
     */
    private void onBackClick(View view) {
        if (finishOnBack) {
            ((Activity) context).finish();
        } else {
            // With finishing turned off and no callback set, the tap has no effect.
            if (finishCallback != null) {
                finishCallback.onFinish();
            }
        }
    }

    /**
     * 隐藏内容区域
     */
    public CommonTitleLayout hideContentArea() {
        binding.contentRl.setVisibility(GONE);
        return this;
    }

    /**
     * 隐藏顶部占位
     */
    public CommonTitleLayout hideTopMiddle() {
        // GONE drops the placeholder's space whatever height initView gave it.
        return setTopMiddleHidden(true);
    }

    /**
     * 设置顶部占位是否隐藏
     */
    public CommonTitleLayout setTopMiddleHidden(boolean isHidden) {
        binding.topMiddle.setVisibility(isHidden ? GONE : VISIBLE);
        return this;
    }

    /**
     * 设置底部线是否显示
     */
    public CommonTitleLayout setLineVisible(boolean visible) {
        if (visible) {
            binding.lineView.setVisibility(VISIBLE);
        } else {
            binding.lineView.setVisibility(GONE);
        }
        return this;
    }

    /**
     * 获取左边返回图标控件
     */
    public ImageView getBackImageView() {
        return binding.imgBack;
    }

    /**
     * 获取右边图片文字控件
     */
    public ImageView getImgTxtRight() {
        return binding.imgTxtRight;
    }

    /**
     * 获得右侧广告容器布局
     */
    public FrameLayout getRightAdContainer() {
        return binding.flAdsLayout;
    }

    /**
     * 获取右侧图片Layout
     */
    public RelativeLayout getRightLayout() {
        return binding.rightRl;
    }

    /**
     * 获得右侧文字控件
     */
    public TextView getRightTv() {
        return binding.tvRight;
    }

    /**
     * 获取标题名
     */
    public String getTitleName() {
        // The centered title wins when it has text; otherwise the left title's text is returned,
        // even if that is empty too.
        String center = String.valueOf(binding.tvMiddleTitle.getText());
        if (!TextUtils.isEmpty(center)) {
            return center;
        }
        return String.valueOf(binding.tvTitle.getText());
    }

    /**
     * 返回时是否销毁activity
     */
    public CommonTitleLayout setFinishOnBack(boolean isFinish) {
        // Setting true after setSpecialLeftFinish restores finishing; the stored callback is kept
        // but no longer called.
        this.finishOnBack = isFinish;
        return this;
    }

    /**
     * 设置标题布局颜色
     */
    public CommonTitleLayout setRootBackgroundColor(@ColorRes int colorId) {
       // colorId is a color resource id, not a packed color, and is resolved through the view's
       // resources.
       binding.rootLayout.setBackgroundColor(getResources().getColor(colorId));
        return this;
    }

    /**
     * 返回图标着色
     */
    public CommonTitleLayout setBackIconColor(@ColorRes int colorId) {
        binding.imgBack.setColorFilter(getResources().getColor(colorId));
        return this;
    }

    /**
     * 设置标题
     */
    public CommonTitleLayout setTitle(String title) {
        binding.tvTitle.setVisibility(VISIBLE);
        binding.tvTitle.setText(title);
        return this;
    }

    /**
     * 设置中间标题
     */
    public CommonTitleLayout setMiddleTitle(String title) {
        binding.tvMiddleTitle.setVisibility(VISIBLE);
        binding.tvMiddleTitle.setText(title);
        return this;
    }

    /**
     * 设置右侧图标
     */
    public CommonTitleLayout setRightIcon(@DrawableRes int iconId) {
        binding.ivRight.setImageResource(iconId);
        return this;
    }

    /**
     * 设置右侧标题
     */
    public CommonTitleLayout setRightText(String title) {
        binding.tvRight.setText(title);
        return this;
    }

    /**
     * 设置右侧标题颜色
     */
    public CommonTitleLayout setRightTextColor(@ColorRes int colorId) {
        binding.tvRight.setTextColor(getResources().getColor(colorId));
        return this;
    }

    /**
     * 设置右侧标题字体大小
     */
    public CommonTitleLayout setRightTextSize(int size) {
        // The size is in dp, so 14 gives 14 dp scaled by screen density, not 14 pixels.
        binding.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        return this;
    }

    /**
     * 设置标题颜色
     */
    public CommonTitleLayout setTitleColor(@ColorRes int colorId) {
        binding.tvMiddleTitle.setTextColor(getResources().getColor(colorId));
        binding.tvTitle.setTextColor(getResources().getColor(colorId));
        return this;
    }

    /**
     * 设置中间标题透明度
     */
    public CommonTitleLayout setMiddleTitleAlpha(int alpha) {
        // Negative values leave the color as it is; otherwise only the alpha channel changes, so
        // 128 on opaque white gives half-transparent white.
        if (alpha >= 0) {
            int color = binding.tvMiddleTitle.getCurrentTextColor();
            binding.tvMiddleTitle.setTextColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
        }
        return this;
    }

    /**
     * 设置左侧返回的自定义回调，返回时不再销毁activity
     */
    public void setSpecialLeftFinish(FinishCallback finishCallback) {
        // Turns off finishing and stores the callback in one step; it returns void, so it ends a
        // call chain.
        finishOnBack = false;
        this.finishCallback = finishCallback;
    }

    /**
     * 设置右侧图片文字
     */
    public CommonTitleLayout setImgTxtRightIcon(int resId) {
        binding.imgTxtRight.setVisibility(VISIBLE);
        binding.imgTxtRight.setImageResource(resId);
        return this;
    }

    public interface FinishCallback {
        void onFinish();
    }
}
