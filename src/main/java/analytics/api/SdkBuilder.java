/*
 * A fluent configuration entry point for the analytics SDK, held as a lazily created singleton.
 * Its setters validate some inputs and write them into shared state in AppConfig, DeviceIds, the
 * SdkConfig of AnalyticsSdk, or the callback registries, then return this for chaining.
 * Initialisation runs either through setup followed by start, which call preInit and init
 * separately, or through the combined init. setRunMode reads a stored log flag only after preInit
 * has finished, so its result depends on whether it runs before or after setup.
 */
package analytics.api;

import android.app.Application;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import callback.CallbackListener;
import callback.InitCallback;
import app.device.DeviceInfo;
import info.AppConfig;
import x1.DeviceIds;
import app.init.InitNotifier;
import app.init.SdkCallbackHolder;
import app.sdk.AnalyticsSdk;
import app.sdk.SdkConfig;
import app.util.LogUtils;

/**
 * 事件统计SDK初始化构造者
 */
public final class SdkBuilder {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed builder
     * to other threads.
     */
    public static volatile SdkBuilder instance;

    public static SdkBuilder getInstance() {
        if (instance == null) {
            synchronized (SdkBuilder.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two builders.
                if (instance == null) {
                    instance = new SdkBuilder();
                }
            }
        }
        return instance;
    }

    /**
     * 预初始化并初始化SDK
     */
    @Deprecated
    public void init(Application application) {
        if (application == null) {
            return;
        }
        // preInit returns the SDK, so init is chained onto it with the same Application.
        AnalyticsSdk
                .getInstance()
                .preInit(application)
                .init(application);
    }

    /**
     * SDK初始化分离接口：预初始化
     */
    public void setup(Application application) {
        // A null Application returns without touching the SDK.
        if (application == null) {
            return;
        }
        AnalyticsSdk
                .getInstance()
                .preInit(application);
    }

    /**
     * SDK初始化分离接口：初始化
     */
    public void start(Application application) {
        // Only the init half runs here. The combined init shows that preInit is meant to come
        // before it.
        AnalyticsSdk
                .getInstance()
                .init(application);
    }

    /**
     * 记录运行模式
     *
     * @param mode 运行模式
     */
    private SdkBuilder applyRunMode(RunMode mode) {
        // The mode is stored on the AnalyticsSdk singleton itself, not in SdkConfig.
        AnalyticsSdk.getInstance().runMode = mode;
        return this;
    }

    /**
     * 设置AppId，须为6位数字
     */
    public SdkBuilder setAppId(String appId) {

        // Exactly six ASCII digits are accepted. For example, 012345 is stored, while 12345 or
        // 12a456 is only logged. A rejected id leaves any earlier value in place.
        if (!TextUtils.isEmpty(appId) && Pattern.compile("^[0-9]*$").matcher(appId).matches() && (appId.length() == 6)) {
            AppConfig.Holder.INSTANCE.appId = appId;
        } else {
            LogUtils.error("请设置正确格式的 AppId ");
        }
        return this;
    }

    /**
     * 商品名，须为数字
     */
    public SdkBuilder setProductName(String productName) {

        // Any non-empty run of digits is accepted, with no length limit. Otherwise the previous
        // productName is kept.
        if (!TextUtils.isEmpty(productName) && Pattern.compile("^[0-9]*$").matcher(productName).matches()) {
            AppConfig.Holder.INSTANCE.productName = productName;
        } else {
            LogUtils.error("请设置正确格式的 productName ");
        }
        return this;
    }

    /**
     * 模块号
     */
    public SdkBuilder setModuleId(String moduleId) {
        getConfig().moduleId = moduleId;
        return this;
    }

    /**
     * 模块名称
     */
    public SdkBuilder setModuleName(String moduleName) {
        getConfig().moduleName = moduleName;
        return this;
    }

    /**
     * 设置类列表
     */
    public SdkBuilder setIgnoredClasses(List<Class> list) {
        // The list reference itself is stored, so later changes the caller makes to the list are
        // visible through the config.
        getConfig().classList = list;
        return this;
    }

    public SdkBuilder setUserKey(String userKey) {
        DeviceIds.Holder.INSTANCE.userKey = userKey;
        return this;
    }

    /**
     * 渠道号
     */
    public SdkBuilder setChannelId(String channelId) {
        AppConfig.Holder.INSTANCE.channelId = channelId;
        return this;
    }

    /**
     * 市场名称
     */
    public SdkBuilder setMarketName(String marketName) {
        // The market name is written to both SdkConfig and AppConfig, and getAppInfoJson in
        // EventTracker reads the AppConfig copy.
        getConfig().marketName = marketName;
        AppConfig.Holder.INSTANCE.marketName = marketName;
        return this;
    }

    public SdkBuilder setJgId(String jgId) {
        DeviceIds.Holder.INSTANCE.jgId = jgId;
        return this;
    }

    public SdkBuilder setAccount(String account) {
        DeviceIds.Holder.INSTANCE.account = account;
        return this;
    }

    public SdkBuilder setUserAgent(String userAgent) {
        DeviceIds.Holder.INSTANCE.userAgent = userAgent;
        return this;
    }

    public SdkBuilder setSecondaryId(String secondaryId) {
        getConfig().secondaryId = secondaryId;
        return this;
    }

    public SdkBuilder setRegion(String region) {
        AppConfig.Holder.INSTANCE.region = region;
        return this;
    }

    public SdkBuilder setSmOurLoginId(String smOurLoginId) {
        DeviceIds.Holder.INSTANCE.smOurLoginId = smOurLoginId;
        return this;
    }

    /**
     * 检查安全机构参数，只输出日志
     */
    public SdkBuilder setSmCredentials(String smOrganization, String smPublicKey, String smAppId) {

        // The credentials are only logged and never stored.
        if (!TextUtils.isEmpty(smAppId)) {
            LogUtils.debug("smAppId为：" + smAppId);
        } else {
            LogUtils.debug("smAppId为空，默认为：default");
        }

        if (TextUtils.isEmpty(smOrganization) || TextUtils.isEmpty(smPublicKey)) {
            // When both the organization and the key are empty, the message names only the
            // organization.
            String msg = TextUtils.isEmpty(smOrganization) ?
                    "smorganization为空：" + smOrganization : "smpublicKey为空：" + smPublicKey;
            LogUtils.error(msg);
        }
        return this;
    }

    /**
     * 配置sdk运行模式（测试或正式环境）
     */
    public SdkBuilder setRunMode(RunMode mode) {
        if (mode == null) {
            LogUtils.error("牛数plus 设置地址为空，请设置测试或者正式环境地址");
        } else {
            //配置是否打印所有埋点日志
            if (mode == RunMode.MODE_DEBUG) {
                // Debug mode switches on debug output in SdkConfig and sets AppConfig.debug.
                getConfig().setDebugMode(true);
                AppConfig.Holder.INSTANCE.debug = true;
                applyRunMode(mode);
            } else if (mode == RunMode.MODE_RELEASE) {
                applyRunMode(mode);
                // In release mode, the log flag comes from the stored xn_key_open_log value,
                // defaulting to false, but that storage is read only after preInit has finished.
                // Before then logging stays off, and AppConfig.debug is false either way.
                if (AnalyticsSdk.getInstance().preInitDone) {
                    boolean value = DeviceInfo.getMmkv().decodeBool("xn_key_open_log", false);
                    getConfig().setDebugMode(value);
                } else {
                    getConfig().setDebugMode(false);
                }
                AppConfig.Holder.INSTANCE.debug = false;

            }
        }
        return this;
    }

    /**
     * 添加回调，已添加过的不重复添加
     */
    public SdkBuilder addCallback(CallbackListener callback) {
        SdkCallbackHolder holder = SdkCallbackHolder.getInstance();
        // A null callback is ignored. The list is created on first use, and duplicates are found
        // with contains, so the same listener added twice is kept once.
        if (callback != null) {
            List<CallbackListener> callbacks = holder.callbacks;
            if (callbacks != null) {
                if (callbacks.contains(callback)) {
                    return this;
                }
            } else {
                holder.callbacks = new ArrayList<>();
            }
            holder.callbacks.add(callback);
        }
        return this;
    }

    /**
     * 添加初始化结果回调，已就绪时立即回调
     */
    public SdkBuilder addReadyCallback(InitCallback callback) {
        boolean isReady = false;
        SdkConfig sdkConfig = AnalyticsSdk.getInstance().getConfig();
        if (sdkConfig != null) {
            // Readiness means SdkConfig.hasOaid, and it is false when there is no config yet.
            isReady = sdkConfig.hasOaid;
        }
        if (isReady) {
            // A callback for an SDK that is already ready runs at once on the caller's thread and
            // is not stored.
            callback.onSuccess();
        } else {
            // Otherwise the callback is kept in InitNotifier under the same null and duplicate
            // rules as addCallback.
            InitNotifier notifier = InitNotifier.getInstance();
            if (callback != null) {
                List<InitCallback> callbacks = notifier.callbacks;
                if (callbacks != null) {
                    if (callbacks.contains(callback)) {
                        return this;
                    }
                } else {
                    notifier.callbacks = new ArrayList<>();
                }
                notifier.callbacks.add(callback);
            }
        }
        return this;
    }

    private SdkConfig getConfig() {
        // The SdkConfig is fetched afresh from the AnalyticsSdk singleton on each call, so no
        // separate copy is held by the builder.
        return AnalyticsSdk.getInstance().getConfig();
    }
}
