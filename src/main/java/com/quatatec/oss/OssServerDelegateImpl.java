package com.quatatec.oss;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetFileDescriptor;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quatatec.osstool.data.SpeechTransformModel;
import com.quatatec.osstool.listener.VoiceDownListener;
import com.quatatec.osstool.service.OssRoute;
import com.quatatec.osstool.service.OssServerDelegate;
import com.telrolin.oss.core.manager.AudioDownloadManager;

import java.io.IOException;

import app.oss.FlagSingleton;
import app.oss.SpeechDownloadState;
import app.resource.constants.AnimationConstants;

/**
 * The OSS module's provider (route /osstool/service): its downloads (background animation, voice
 * broadcast clips) handed on to AudioDownloadManager and OssToolHelper. The background animation
 * lies under the app code given to initOss.
 */
@Route(path = OssRoute.OSS_SERVER_PATH)
public class OssServerDelegateImpl implements OssServerDelegate {
    private static final String VOICE_BG = "voice_broadcast_bg.mp3";
    private String appCode = "";

    @Override
    public void init(Context context) {
    }

    @Override
    public void initOss(Application application, String appCode, int env) {
        this.appCode = appCode;
        AudioDownloadManager.getInstance().init(application, appCode, env);
    }

    /** The folder the background package was unpacked into (its Lottie files); "" until then. */
    @Override
    public String getBgLottieFilePathName() {
        return XNMmkvUtils.getInstance().getString(AnimationConstants.KEY_BG_LOCAL_PATH_NAME, "");
    }

    /** The package holds the pictures beside the Lottie files. */
    @Override
    public String getBgFilePathName() {
        return getBgLottieFilePathName();
    }

    @Override
    public boolean isBackGroundDownloadState() {
        return FlagSingleton.getInstance().isFlag();
    }

    @Override
    public boolean isAudioDownloadState() {
        return SpeechDownloadState.getInstance().isEnabled();
    }

    @Override
    public void checkUpdateOrDownloadFiles(Context context, String skinType) {
        OssToolHelper.getInstance().requestCheckDownload(appCode, skinType);
    }

    @Override
    public void checkUpdateOrDownloadBackGroundFiles(Context context, String skinType) {
        OssToolHelper.getInstance().requestCheckBackGround(appCode, skinType);
    }

    @Override
    public void assembleVoiceInformation(String waistcoatName, SpeechTransformModel speechTransformModel, VoiceDownListener voiceDownListener) {
        OssToolHelper.getInstance().assembleVoiceInformation(waistcoatName, speechTransformModel, voiceDownListener);
    }

    @Override
    public void checkUpdateOrDownloadVoiceFiles(Context context) {
        OssToolHelper.getInstance().requestCheckVoice();
    }

    /** The voice broadcast's background music. */
    @Override
    public AssetFileDescriptor openAssetFileDescriptor(Context context) {
        try {
            return context.getAssets().openFd(VOICE_BG);
        } catch (IOException e) {
            return null;
        }
    }
}
