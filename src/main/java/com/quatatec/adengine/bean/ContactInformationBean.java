package com.quatatec.adengine.bean;

/**
 * 广告配置里 "static_config" 列表的一项（联系方式等静态配置）
 */
public class ContactInformationBean {
}
