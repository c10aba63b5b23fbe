package com.pelvivel.jk.weather.constant;

/**
 * Outcome of a permission request, with the name reported to statistics.
 */
public enum PermissionStatus {
    PermissionFailureWithAskNeverAgain("never_ask_again");

    private final String name;

    PermissionStatus(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
