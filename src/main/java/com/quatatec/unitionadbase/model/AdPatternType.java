package com.quatatec.unitionadbase.model;

/**
 * The kind of material an ad came with.
 */
public enum AdPatternType {
    BIG_IMG_TYPE, SMALL_IMG_TYPE, THREE_IMG_TYPE, VIDEO_TYPE
}
