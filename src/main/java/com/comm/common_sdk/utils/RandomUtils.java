/*
 * Generates a random number with exactly the requested count of decimal digits.
 */
package com.comm.common_sdk.utils;

public class RandomUtils {

    private RandomUtils() {

    }

    /**
     * Example: digitNum 3 gives 100 plus a value from 0 to 899, so the result lies between 100 and
     * 999.
     */
    public static long getRandomNumber(int digitNum) {
        if (digitNum < 1) {
            throw new IllegalArgumentException("随机数位数必须大于0");
        }
        // double数的范围为1.7e+308
        // long类型的数的范围为 9.2e+18
        return (long)((Math.random() * 9) * Math.pow(10, (digitNum - 1)))
                + (long)Math.pow(10, (digitNum - 1));
    }
}
