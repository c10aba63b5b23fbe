/*
 * Lists four environments. getCurrentEnv always returns Product, and UrlProvider switches on that
 * result.
 */
package com.comm.common_sdk.base.http;

public class ApiEnvironment {
    public enum EnvironmentType {
        Dev,
        Test,
        Uat,
        Product;
    }

    public synchronized static EnvironmentType getCurrentEnv() {

        return EnvironmentType.Product;
    }

    private static EnvironmentType currentEnv = EnvironmentType.Test;

}
