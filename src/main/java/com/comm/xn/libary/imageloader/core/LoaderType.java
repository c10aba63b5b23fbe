package com.comm.xn.libary.imageloader.core;

/**
 * 图片加载的实现
 */
public enum LoaderType {
    GLIDE
}
