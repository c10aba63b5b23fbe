/*
 * Singleton facade that sets up local storage paths and MMKV once, then passes each OSS metadata
 * or download request on to AudioOssManager. init must run before the directory getters return
 * app-specific paths; until then they return the defaults set in the constructor. Each public
 * transfer method first asks OssTokenManager for a token. Only inside its onClientReady callback
 * does it call the matching AudioOssManager method, passing the caller's callback through
 * unchanged.
 */
package com.telrolin.oss.core.manager;

import app.oss.token.OssTokenInfo;
import logging.Logger;
import common.OssClientCallback;
import app.oss.GetObjectCallback;
import app.oss.HeadObjectCallback;
import app.resource.constants.AppPaths;
import app.file.FileHelper;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.oss.OSSClient;
import com.getkeepsafe.relinker.ReLinker;
import com.obvivia.token.manager.OssTokenManager;
import com.tencent.mmkv.MMKV;
import com.telrolin.oss.core.oss.AudioOssManager;

public class AudioDownloadManager {
	public final String logTag = "AudioDownloadManager";
    private static volatile AudioDownloadManager instance;
    private Context context;
	private String appCode;
	private int channel;
	private String downloadDir;//文件下载的根目录
    public static final String externalStorageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
    private String animationDir;//动画根目录

    /**
     * These defaults hold only until initSelf runs with a context; after that both directories are
     * rebuilt from the context.
     */
    private AudioDownloadManager() {
		appCode = "1";
		channel = 1;
		downloadDir = externalStorageRoot + "/Download/";
		animationDir = "/data/data/animation/lottie/";
    }

    /**
     * Double-checked locking: the volatile field makes a fully constructed instance visible to
     * threads that skip the lock.
     */
    public static AudioDownloadManager getInstance() {
        if (instance == null) {
            synchronized (AudioDownloadManager.class) {
                if (instance == null) {
                    instance = new AudioDownloadManager();
                }
            }
        }
        return instance;
    }

	/**
	 * Puts downloads in a per-package folder, e.g. package com.example.app gives <external
	 * root>/Download/com.example.app/. Without a context the constructor default stays.
	 */
	private void updateDownloadDir(){
    	if(context != null){
    		String packageName = context.getPackageName();
			downloadDir = externalStorageRoot + "/Download/" + packageName + "/";
		}
	}

	/**
	 * Points at the app's external-files Downloads directory, so the path depends on the context
	 * and is left unchanged when the context is null.
	 */
	private void updateAnimationDir() {
		if(context != null) {
			animationDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/lottie/background/";
		}
	}

	/**
	 * 本身的初始化
	 */
	private static boolean initialized = false;
	private void initSelf(Context _context, String _appCode, int _channel){
		Logger.debug(logTag,"xzbiao->initSelf()");
		appCode = _appCode;
		channel = _channel;
		// Keeps the Application context because this singleton outlives activities, and holding an
		// Activity would keep it from being freed.
		if(_context instanceof Application){
			context = _context;
		} else {
			context = _context.getApplicationContext();
		}

		// MMKV files live under the app's internal files directory and ReLinker loads its native
		// library. Any exception is only printed, so initialisation continues.
		String rootDir = _context.getFilesDir().getAbsolutePath() + "/mmkv";
		try {
			MMKV.initialize(rootDir, new MMKV.LibLoader() {
				@Override
				public void loadLibrary(String libName) {
					ReLinker.loadLibrary(_context, libName);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		// context must be set before this line and before the two directory updates below, which
		// read it.
		AppPaths.applicationContext = context;
		updateDownloadDir();
		updateAnimationDir();
	}

    /**
     * 初始化，只会执行一次
     */
	public void init(Context _context, String _appCode, int _channel){
		Logger.debug(logTag,"xzbiao->init()");
    	if(initialized){
    		return;
    	}

		// initSelf runs before OssTokenManager.init, and initialized is set last, so if either
		// step throws, a later call tries again.
		synchronized (OssTokenManager.class) { //防止被多次调用
	    	if(initialized){ //多线程环境中如果先前已获得锁的线程改变了 initialized 的值，再次检测
	    		return;
	    	}
	    	initSelf(_context,_appCode,_channel);
	    	OssTokenManager.getInstance().init(_context,_appCode,_channel);
			initialized = true;
		}
    }
    
    public void obtainFileInfo(String remotePath, @NonNull final HeadObjectCallback callback) {
		Logger.debug(logTag,"AudioDownloadManager->obtainFileInfo()");
		//1.通过OssTokenManager获取OSSClient,AccessToken
		OssTokenManager.getInstance().getToken(new OssClientCallback() {
			@Override
			public void onClientReady(OSSClient client, OssTokenInfo token) {
				//2.通过AudioOssManager使用OSSClient,AccessToken来传输文件
				AudioOssManager.getInstance().obtainFileInfo(client, token, remotePath, callback);
			}
		});


    }
    
    /**
     * 用于下载单个文件的非语音文件
     */
    public void downloadApk(String remotePath, long curSaveFileSize, @NonNull String localPath, @NonNull String fileName, @NonNull GetObjectCallback callback) {
		// Takes the same downloadSpeech path as downloadSpeechFile, so resuming from
		// curSaveFileSize, file naming and callbacks behave the same.
		Logger.debug(logTag,"xzbiao->downLoadApk()");
    	//1.获取OSSClient
		OssTokenManager.getInstance().getToken(new OssClientCallback() {
			@Override
			public void onClientReady(OSSClient client, OssTokenInfo token) {
				AudioOssManager.getInstance().downloadSpeech(client, token, remotePath, curSaveFileSize, localPath, fileName, callback);
			}
		});
    }

    /**
     * 用于下载单个文件的语音文件
     */
    public void downloadSpeechFile(String objectKey, long curSaveFileSize, @NonNull String localPath,
    		@NonNull String fileName, @NonNull GetObjectCallback callback) {
		Logger.debug(logTag,"xzbiao->downloadSpeechFile()");
    	//1.通过OssTokenManager获取OSSClient,AccessToken
    	OssTokenManager.getInstance().getToken(new OssClientCallback() {
			@Override
			public void onClientReady(OSSClient client, OssTokenInfo token) {
				//2.通过AudioOssManager使用OSSClient,AccessToken来传输文件
				AudioOssManager.getInstance().downloadSpeech(client, token, objectKey, curSaveFileSize, localPath, fileName, callback);
			}
		});
    }

	/**
	 * 模板文件已存在时返回 -1，否则返回 0
	 */
    public long getTemplateStatus() {
    	// Looks for template.7z in the audio folder of the current download directory, which is
    	// only package-specific after init.
    	boolean suc = FileHelper.fileExists( getDownloadDir() + "audio/", "template.7z");
    	return suc? -1:0;
    }

	@NonNull
	public String getAnimationDir() {
		return animationDir;
	}

	@NonNull
	public String getDownloadDir() {
		return downloadDir;
	}
}
