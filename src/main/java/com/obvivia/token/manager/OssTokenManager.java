/*
 * Supplies OSS clients built from temporary STS credentials. init stores the application context
 * and app id, starts MMKV and sets the environment and request domain. It must run before
 * getToken. getToken queues the caller's callback and reads the cached token JSON from MMKV. A
 * token with at least five minutes left builds a client straight away. Otherwise requestToken
 * fetches a new one on an IO thread, caches it and then builds the client. createOssClient posts a
 * main-thread task that drains every queued callback with the same client. The static tokenStatus
 * keeps overlapping fetches from starting.
 */
package com.obvivia.token.manager;

import logging.Logger;
import common.OssClientCallback;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.oss.api.OssTokenApi;
import app.oss.token.OssTokenInfo;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.DateUtil;
import com.getkeepsafe.relinker.ReLinker;
import com.google.gson.Gson;
import com.telrolin.oss.core.http.RetrofitManager;
import com.telrolin.oss.core.http.utils.EnvConfig;
import com.obvivia.token.http.utils.WeatherApiUrls;
import com.tencent.mmkv.MMKV;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Deque;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import response.BaseResponse2;

public class OssTokenManager {
    private static OssTokenManager instance = null;
    public static final String mmkvId = "com.obvivia.token";
    /**
     * Only status 1 blocks requestToken. Statuses 0, 2 and 3 all allow a new fetch.
     */
    private static volatile int tokenStatus = 0;   // 0 未获取，1 获取中，2 获取成功， 3 获取失败
    private Context appContext;
    private String appId;
    private Gson gson = new Gson();
    public final String tag = "OssTokenManager";
    /**
     * The fetched token is stored as Gson JSON under this key, and getToken reads it back.
     */
    private final String tokenDataKey = "oss_token_data";
    /**
     * Used only when building a client with the token's own endpoint throws.
     */
    public  static final String defaultEndpoint = "oss-cn-shanghai.aliyuncs.com";
    /**
     * FIFO: add appends and pop takes from the head. Callbacks stay queued until a client is
     * built, so after a failed fetch they wait for the next successful getToken.
     */
    private final Deque<OssClientCallback> pendingCallbacks = new ArrayDeque<OssClientCallback>();

    /**
     * Set by init only after initInternal returns, so a failing initInternal leaves it false and
     * getToken keeps refusing.
     */
    private static boolean initialized = false;

    private OssTokenManager() { }

    /**
     * Bound to the main looper, so callbacks posted through it run on the UI thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public ClientConfiguration clientConfiguration = null;

    /**
     * Lazily creates the single instance under the class lock on first use.
     */
    public static OssTokenManager getInstance() {
        if (instance == null) {
            synchronized (OssTokenManager.class) {
                if (instance == null) {
                    instance = new OssTokenManager();
                }
            }
        }
        return instance;
    }


    private void requestToken() {
        // Returns early only while a fetch is in flight. A getToken call arriving then just queues
        // its callback, and the running fetch serves it.
        if (0 != tokenStatus && 3 != tokenStatus && 2 != tokenStatus) {
            return;
        }

        tokenStatus = 1;
        final OssTokenApi ossTokenApi = RetrofitManager.getInstance().getRetrofit().create(OssTokenApi.class);

        // The request runs on the IO scheduler and results arrive on the main thread, so caching
        // and createOssClient run there.
        ossTokenApi.fetchOssToken(appId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse2<OssTokenInfo>>() {
            @Override
            public void accept(BaseResponse2<OssTokenInfo> ossTokenInfo) throws Exception {
                if (ossTokenInfo == null) {
                    return;
                }

                // Marking the status 3 lets the next getToken start a new fetch. Queued callbacks
                // wait until a later fetch succeeds.
                if (!ossTokenInfo.isSuccess()) {

                    Logger.log(tag, "accept->Token相关信息请求失败:" + ossTokenInfo.getCode() + ossTokenInfo.getMsg());
                    tokenStatus = 3;
                    return;
                }

                if (ossTokenInfo.getData() == null) {
                    tokenStatus = 3;
                    return;
                }

                // The multi-process store lets later getToken calls, in this or another process,
                // reuse the token until it nears expiry.
                MMKV kv = MMKV.mmkvWithID(mmkvId, MMKV.MULTI_PROCESS_MODE);
                kv.encode(tokenDataKey, gson.toJson(ossTokenInfo.getData()));
                tokenStatus = 2;
                createOssClient(ossTokenInfo.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.log(tag, "accept->Token相关信息请求失败" + throwable.getMessage());
                // Marks the fetch as failed so that a later getToken can retry.
                tokenStatus = 3;
            }
        });

    }


    public OSSClient ossClient;

    /**
     * Sets the environment before reading the base URL, because getBaseUrl reads EnvConfig. The
     * other order would register the previous environment's host.
     */
    private void setEnvironment(int env) {
        System.getProperty("os.arch");
        Logger.print("zz---env--" + env);
        EnvConfig.setEnvironment(env);
        try {
            RetrofitUrlManager.getInstance().setDebug(true);
            // Registers the base URL under the domain name "request_token" with
            // RetrofitUrlManager.
            RetrofitUrlManager.getInstance().putDomain("request_token", WeatherApiUrls.getBaseUrl());
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private void initInternal(Context context, String appId, int env) {
        Logger.log(tag, "OssTokenManager->initSelf()");
        if (context instanceof Application) {
            // The singleton keeps the application-wide context rather than a shorter-lived one
            // passed in by the caller.
            this.appContext = context;
        } else {
            this.appContext = context.getApplicationContext();
        }

        this.appId = appId;

        // MMKV must be initialised before getToken opens the store. Native libraries load through
        // ReLinker, and a failure here is only logged.
        String root = context.getFilesDir().getAbsolutePath() + "/mmkv";
        try {
            MMKV.initialize(root, new MMKV.LibLoader() {
                @Override
                public void loadLibrary(String wantLib) {
                    ReLinker.loadLibrary(context, wantLib);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        setEnvironment(env);
    }

    // 把runnable 放到主线程运行
    public static void runOnMainThread(Runnable runnable) {
        // post queues the task even when the caller is already on the main thread, so it runs
        // after the current work ends.
        if (mainHandler != null) {
            mainHandler.post(runnable);
        }

    }


    // 剩余有效期不足5分钟或无法解析时视为过期
    private boolean isTokenExpired(OssTokenInfo tokenInfo) {
        boolean isExpired = true;

        try {
            Date expiration  = DateUtil.parseIso8601Date(tokenInfo.getExpiration());
            long reduceMills = expiration.getTime() - System.currentTimeMillis();
            // With expiry 10 minutes away, reduceMills is 600000, which is not under 300000, so
            // the token is unexpired. With expiry 4 minutes away, it is 240000, so the token
            // counts as expired.
            if (reduceMills < 1000 * 60 * 5) {
                isExpired = true;
            } else {
                isExpired = false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            isExpired = true;
        }

        return isExpired;
    }

    // 用token 创建oss client
    private void createOssClient(@NonNull OssTokenInfo tokenInfo) {
        // Credentials come straight from the fetched or cached token: key id, secret and security
        // token.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(tokenInfo.getAccessKeyId(), tokenInfo.getAccessKeySecret(), tokenInfo.getToken());

        try {
            ossClient = new OSSClient(appContext, tokenInfo.getEndpoint(), credentialProvider, getClientConfiguration());
        } catch (Exception ex) {
            ex.printStackTrace();
            // Retries with the fixed endpoint and the same credentials. An exception here is not
            // caught.
            ossClient = new OSSClient(appContext, defaultEndpoint, credentialProvider, getClientConfiguration());
        }

        // 回调
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The lock is held only while popping. onClientReady runs outside it, so a
                // callback that calls getToken can take the lock. Callbacks queued while the drain
                // runs get this same client.
                while (true) {
                    OssClientCallback callback;
                    synchronized (OssTokenManager.this) {
                        if (pendingCallbacks == null || pendingCallbacks.isEmpty()) {
                            break;
                        }
                        callback = pendingCallbacks.pop();
                    }
                    callback.onClientReady(ossClient, tokenInfo);
                }
            }
        });
    }

    /**
     * Built once on first call and shared by every OSSClient, including the fallback one.
     */
    public ClientConfiguration getClientConfiguration() {
        if (clientConfiguration == null) {
            clientConfiguration = new ClientConfiguration();
            clientConfiguration.setConnectionTimeout(15 * 1000); // 连接超时15秒
            clientConfiguration.setSocketTimeout(15 * 1000); // socket超时15秒
            clientConfiguration.setMaxConcurrentRequest(5); // 最大并发请求数5个
            clientConfiguration.setMaxErrorRetry(2); // 失败后最大重试次数2次
        }
        return clientConfiguration;
    }


    /**
     * Requires init first; otherwise the thrown exception is caught and logged, and the callback
     * is never queued. An unexpired cached token builds a client at once, while a missing or
     * expired one starts a fetch.
     */
    public void getToken(OssClientCallback callback) {
        Logger.log(tag, "OssTokenManager->getToken()->start");
        try {
            // The lock covers queuing and the cache decision. createOssClient called from inside
            // only posts the drain, which runs after the lock is released.
            synchronized (this) {
                if (!initialized) {
                    throw new RuntimeException("OssTokenManager is not init, please check.");
                }

                // The callback is queued before the cache is checked, so the drain posted by
                // either branch finds it.
                pendingCallbacks.add(callback);

                // Starting from an empty string routes a missing key to requestToken.
                String tokenData = "";
                MMKV kv = MMKV.mmkvWithID(mmkvId, MMKV.MULTI_PROCESS_MODE);

                if (kv.containsKey(tokenDataKey)) {
                    tokenData = kv.decodeString(tokenDataKey);
                }

                Logger.log(tag, "OssTokenManager->getToken()->start");

                if (!TextUtils.isEmpty(tokenData)) {
                    OssTokenInfo tokenInfo = gson.fromJson(tokenData, OssTokenInfo.class);
                    // apply token
                    if (tokenInfo == null || isTokenExpired(tokenInfo)) {
                       requestToken();
                    } else {
                       createOssClient(tokenInfo);
                    }
                } else {
                    requestToken();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        Logger.log(tag, "OssTokenManager->getToken()->end");
    }

    /**
     * Double-checked on the class lock, so only the first call's context, appId and env take
     * effect and later calls are ignored.
     */
    public void init(Context context, String appId, int env) {
        Logger.log(tag, "OssTokenManager->init()");
        if (!initialized) {
            synchronized (OssTokenManager.class) {
                if (!initialized) {
                    initInternal(context, appId, env);
                    initialized = true;
                }
            }
        }
    }


    /**
     * Null until init has run.
     */
    public Context getAppContext() {
        return appContext;
    }




}
