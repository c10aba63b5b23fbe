package com.quatatec.plus.statistic.plus;

/**
 * Whether events go to the release or the test collector.
 */
public enum XNPlusUploadMode {
    MODE_RELEASE, MODE_TEST
}
