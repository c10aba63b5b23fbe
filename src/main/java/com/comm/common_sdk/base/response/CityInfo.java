/*
 * Data holder with one public city name field.
 */
package com.comm.common_sdk.base.response;

public class CityInfo {
    public String name;
}
