package com.common.upgrade.network.host;

/**
 * 升级库的服务环境和调试开关，由 UpgradeInitializer 提供
 */
public class EnvironmentConfig {

    public enum EnvironmentType {
        Dev, Test, Uat, Product
    }

    public interface EnvironmentProvider {
        int getEnvironment();
    }

    public interface FlagProvider {
        boolean isEnabled();
    }

    private static EnvironmentProvider sEnvironmentProvider;
    private static FlagProvider sDebugProvider;

    public static void init(EnvironmentProvider environmentProvider, FlagProvider debugProvider) {
        sEnvironmentProvider = environmentProvider;
        sDebugProvider = debugProvider;
    }

    public static EnvironmentType getEnvironmentType() {
        return sEnvironmentProvider == null ? EnvironmentType.Product
                : EnvironmentType.values()[sEnvironmentProvider.getEnvironment()];
    }

    public static boolean isDebug() {
        return sDebugProvider != null && sDebugProvider.isEnabled();
    }
}
