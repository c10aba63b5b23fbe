package org.pelvolix.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 应用里的播放器：封面下面多一层默认底图（加载中、暂停时的底色）
 */
public class JKQSVideoView extends QSVideoView {

    /** 进入全屏的次数，列表重新绑定时清零 */
    public int enterFullMode;
    public final ImageView defaultCoverImageView;

    public JKQSVideoView(Context context) {
        this(context, null);
    }

    public JKQSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultCoverImageView = new ImageView(context);
        defaultCoverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(defaultCoverImageView, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getDefaultCoverImageView() {
        return defaultCoverImageView;
    }

    @Override
    public void enterWindowFullscreen() {
        enterFullMode++;
        super.enterWindowFullscreen();
    }
}
