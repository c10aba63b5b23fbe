// Stand-in for the Umeng share SDK (com.umeng.socialize): the platforms a share or sign-in names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ
}
