package com.quatatec.plus.statistic.plus;

/**
 * Which data stream an XNPlusApi reports to.
 */
public enum XNPlusTag {
    TAG_BIG_DATA
}
