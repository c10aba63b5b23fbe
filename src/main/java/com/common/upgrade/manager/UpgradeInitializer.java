/*
 * Keeps the test-mode flag and, on init, wires the environment and server domains for the network
 * layer. init sets the flag first, then registers an environment provider with EnvironmentConfig.
 * It then maps the "request_token" and "upgrade" domain names in RetrofitUrlManager to the base
 * URLs that ServerUrls picks for that environment.
 */
package com.common.upgrade.manager;

import com.common.upgrade.j.Logger;
import com.common.upgrade.network.host.EnvironmentConfig;
import com.common.upgrade.network.host.ServerUrls;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class UpgradeInitializer {
    private static UpgradeInitializer instance;
    private boolean testMode;


    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static UpgradeInitializer getInstance() {
        if (instance == null) {
            synchronized (UpgradeInitializer.class) {
                if (instance == null) {
                    instance = new UpgradeInitializer();
                }
            }
        }
        return instance;
    }

    private void initUrlManager() {
        String environmentConfig = System.getProperty("os.arch");
        // Registered before the domains below, because ServerUrls reads
        // EnvironmentConfig.getEnvironmentType while building those URLs.
        initEnvironment();
        try {
            RetrofitUrlManager.getInstance().setDebug(true);
            // A failure while registering domains is only logged, so init still returns normally.
            RetrofitUrlManager.getInstance().putDomain("request_token", ServerUrls.getRequestTokenBaseUrl());
            RetrofitUrlManager.getInstance().putDomain("upgrade", ServerUrls.getUpgradeBaseUrl());
        } catch (Exception e) {
            Logger.debugTagged("MainApp", "onCreate()->" + e.getMessage());
            e.printStackTrace();
        }
    }

    private void initEnvironment() {
        EnvironmentConfig.init(
                new EnvironmentConfig.EnvironmentProvider() {
                    @Override
                    public int getEnvironment() {
                        // Reads the flag on every call, so a later setTestMode changes the answer;
                        // it returns the ordinal of Test or Product.
                        EnvironmentConfig.EnvironmentType type;
                        if (isTestMode()) {
                            type = EnvironmentConfig.EnvironmentType.Test;
                        } else {
                            type = EnvironmentConfig.EnvironmentType.Product;
                        }
                        return type.ordinal();
                    }
                },
                new EnvironmentConfig.FlagProvider() {
                    @Override
                    public boolean isEnabled() {
                        // This flag provider always reports false.
                        return false;
                    }
                });
    }

    public void init(boolean isTestMode){
        setTestMode(isTestMode);
        initUrlManager();
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }


    private boolean isTestMode(){
        return this.testMode;
    }



}
