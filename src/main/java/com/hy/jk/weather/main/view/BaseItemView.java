/*
 * Base for item views that inflate a layout into themselves: every constructor calls init, which
 * inflates getLayoutId() with this view as parent and then binds annotated fields; subclasses fill
 * the views in initView.
 */
package com.hy.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

public abstract class BaseItemView extends RelativeLayout {
    public final String TAG = getClass().getSimpleName();
    public Context mContext = null;

    public BaseItemView(Context context) {
        super(context);
        init(context);
    }

    public BaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context mContext) {
        this.mContext = mContext;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Runs during construction, before subclass field initializers, so getLayoutId must not
        // rely on subclass fields; binding must follow inflation so the views already exist.
        inflater.inflate(getLayoutId(), this);
        ButterKnife.bind(this);
    }

    public abstract int getLayoutId();

    public abstract <T> void initView(T data);
}
