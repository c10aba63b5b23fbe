package org.pelvolix.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import org.pelvolix.videoplayer.media.AndroidMedia;

/**
 * 视频播放器：封面、播放按钮和画面；点按钮播放/暂停，双击画面进出全屏
 */
public class QSVideoView extends FrameLayout implements TextureView.SurfaceTextureListener {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSE = 4;
    public static final int STATE_AUTO_COMPLETE = 5;
    public static final int STATE_ERROR = 6;
    public static final int MODE_WINDOW_NORMAL = 100;
    public static final int MODE_WINDOW_FULLSCREEN = 101;
    public static final int MODE_WINDOW_FLOAT_SYS = 102;
    public static final int EVENT_CLICK_PLAY = 1005;

    public String url;
    public Class<? extends AndroidMedia> decodeMedia = AndroidMedia.class;
    public AndroidMedia media;
    public PlayListener playListener;
    public int currentState = STATE_NORMAL;
    public int currentMode = MODE_WINDOW_NORMAL;
    public final TextureView textureView;
    public final ImageView coverImageView;
    public final ImageView startButton;
    public Surface surface;
    private ViewGroup normalParent;
    private ViewGroup.LayoutParams normalParams;
    private int normalIndex;

    public QSVideoView(Context context) {
        this(context, null);
    }

    public QSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        coverImageView = new ImageView(context);
        coverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startButton = new ImageView(context);
        startButton.setImageResource(R.drawable.jc_play_normal);
        startButton.setOnClickListener(v -> {
            if (isPlaying()) {
                pause();
            } else {
                event(EVENT_CLICK_PLAY);
                play();
            }
        });
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        textureView.setOnLongClickListener(v -> {
            if (currentMode == MODE_WINDOW_FULLSCREEN) {
                quitWindowFullscreen();
            } else {
                enterWindowFullscreen();
            }
            return true;
        });
    }

    public void setUp(String url, Object... objects) {
        release();
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setDecodeMedia(Class<? extends AndroidMedia> decodeMedia) {
        this.decodeMedia = decodeMedia;
    }

    public void setPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }

    public ImageView getCoverImageView() {
        return coverImageView;
    }

    public void play() {
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(getContext(), R.string.no_url, Toast.LENGTH_SHORT).show();
            return;
        }
        if (currentState == STATE_PAUSE && media != null) {
            media.doPlay();
            setState(STATE_PLAYING);
            return;
        }
        if (currentState == STATE_PLAYING || currentState == STATE_PREPARING) {
            return;
        }
        if (media != null) {
            media.release();
        }
        try {
            media = decodeMedia.getConstructor(QSVideoView.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            media = new AndroidMedia(this);
        }
        setState(STATE_PREPARING);
        media.doPrepare(getContext(), url, surface);
    }

    public void pause() {
        if (currentState == STATE_PLAYING && media != null) {
            media.doPause();
            setState(STATE_PAUSE);
        }
    }

    public void playAuto() {
        play();
    }

    public void pauseAuto() {
        pause();
    }

    public void seekTo(int position) {
        if (media != null) {
            media.seekTo(position);
        }
    }

    public int getPosition() {
        return media == null ? 0 : media.getCurrentPosition();
    }

    public int getCurrentState() {
        return currentState;
    }

    public boolean isPlaying() {
        return currentState == STATE_PLAYING;
    }

    public boolean isWaitPreparing() {
        return currentState == STATE_PREPARING;
    }

    public boolean isSystemFloatMode() {
        return currentMode == MODE_WINDOW_FLOAT_SYS;
    }

    public void quitWindowFloat() {
        if (isSystemFloatMode()) {
            setMode(MODE_WINDOW_NORMAL);
        }
    }

    public void handSetCurrentPlayState(int state) {
        setState(state);
    }

    public void release() {
        if (media != null) {
            media.release();
            media = null;
        }
        if (currentState != STATE_NORMAL) {
            setState(STATE_NORMAL);
        }
    }

    public void destroy() {
        release();
        quitWindowFullscreen();
        playListener = null;
    }

    public boolean onBackPressed() {
        return quitWindowFullscreen();
    }

    public void enterWindowFullscreen() {
        Activity activity = activity();
        if (activity == null || currentMode == MODE_WINDOW_FULLSCREEN) {
            return;
        }
        normalParent = (ViewGroup) getParent();
        normalParams = getLayoutParams();
        normalIndex = normalParent.indexOfChild(this);
        normalParent.removeView(this);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        setMode(MODE_WINDOW_FULLSCREEN);
    }

    /**
     * @return true：原来是全屏
     */
    public boolean quitWindowFullscreen() {
        if (currentMode != MODE_WINDOW_FULLSCREEN) {
            return false;
        }
        Activity activity = activity();
        ((ViewGroup) getParent()).removeView(this);
        normalParent.addView(this, normalIndex, normalParams);
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setMode(MODE_WINDOW_NORMAL);
        return true;
    }

    public void onPrepared() {
        if (media != null) {
            media.doPlay();
            setState(STATE_PLAYING);
        }
    }

    public void onCompletion() {
        setState(STATE_AUTO_COMPLETE);
    }

    public void onError(int what, int extra) {
        setState(STATE_ERROR);
    }

    protected void setState(int state) {
        currentState = state;
        startButton.setImageResource(state == STATE_PLAYING ? R.drawable.jc_pause_normal : R.drawable.jc_play_normal);
        coverImageView.setVisibility(state == STATE_PLAYING || state == STATE_PAUSE ? GONE : VISIBLE);
        if (playListener != null) {
            playListener.onStatus(state);
        }
    }

    protected void setMode(int mode) {
        currentMode = mode;
        if (playListener != null) {
            playListener.onMode(mode);
        }
    }

    private void event(int what) {
        if (playListener != null) {
            playListener.onEvent(what);
        }
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (media != null) {
            media.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (media != null) {
            media.setSurface(null);
        }
        if (surface != null) {
            surface.release();
        }
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
