package com.comm.common_sdk.glide;

/**
 * 图片哪几个角是圆角
 */
public enum CornerType {
    All, Left, Top, Right, Bottom
}
