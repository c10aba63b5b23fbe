package com.pelvivel.jk.weather.base.response;

/**
 * The answer to an image upload; its data lists the uploaded images.
 */
public class UploadImageResponse<T> extends BaseResponse<T> {
}
