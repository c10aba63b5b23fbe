package com.pelvivel.jk.weather.base.response;

/**
 * The area code found for a location, with the area code of the city above it.
 */
public class AreaCodeResponse extends com.comm.common_sdk.base.response.AreaCodeResponse {
    public String parentAreaCode;
}
