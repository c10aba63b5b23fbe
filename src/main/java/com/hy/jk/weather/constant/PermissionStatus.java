package com.hy.jk.weather.constant;

/**
 * The outcome of a permission request, stored by its name.
 */
public enum PermissionStatus {
    PermissionSuccess,
    PermissionFailure,
    PermissionFailureWithAskNeverAgain;

    public String getName() {
        return name();
    }
}
