package com.pelvivel.jk.weather.base.response;

/**
 * Today's weather of the attention cities; today is encrypted.
 */
public class AttentionResponse {
    public String today;
}
