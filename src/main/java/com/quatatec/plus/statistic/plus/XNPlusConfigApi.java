package com.quatatec.plus.statistic.plus;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of the statistics client, set once at start: preInit keeps the application and the
 * settings, init starts reporting.
 */
public class XNPlusConfigApi {
    private static final XNPlusConfigApi INSTANCE = new XNPlusConfigApi();
    XNPlusUploadMode uploadMode = XNPlusUploadMode.MODE_RELEASE;
    String appId;
    String marketName;
    String productName;
    List<Class> blacklistActivity = new ArrayList<>();
    Application application;
    boolean initialized;

    public static XNPlusConfigApi getInstance() {
        return INSTANCE;
    }

    public XNPlusConfigApi setUploadUrlMode(XNPlusUploadMode mode) {
        this.uploadMode = mode;
        return this;
    }

    public XNPlusConfigApi setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public XNPlusConfigApi setMarketName(String marketName) {
        this.marketName = marketName;
        return this;
    }

    public XNPlusConfigApi setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    /** Activities whose pages are not reported. */
    public XNPlusConfigApi setBlacklistActivity(List<Class> blacklist) {
        this.blacklistActivity = blacklist == null ? new ArrayList<>() : blacklist;
        return this;
    }

    public void preInit(Application application) {
        this.application = application;
    }

    public void init() {
        initialized = true;
    }
}
