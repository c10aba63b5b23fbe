/*
 * Holds one public cityName string and has no behaviour.
 */
package com.hy.deskpushpage.response;

public class AreaCodeInfo {

    public String cityName;
}
