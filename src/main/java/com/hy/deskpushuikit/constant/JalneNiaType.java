/*
 * String constants naming slots, grouped by the section markers into runLog, weather, xNalert and
 * custom sets. With source retention the annotation leaves nothing after compilation. Callers use
 * the constants themselves, which are compile-time strings inlined where they are used.
 */
package com.hy.deskpushuikit.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Each value is its constant's name without the ZG_ prefix, so renaming a constant does not change
 * the string that is sent or compared.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface JalneNiaType {

    //----------------runLog-----------------start
    String ZG_YYW_RL_01 = "YYW_RL_01"; //运营位-任务面板
    String ZG_YYW_RL_02 = "YYW_RL_02"; //运营位-横幅广告
    String ZG_YYW_RL_03 = "YYW_RL_03"; //运营位-福利任务
    String ZG_YYW_RL_04 = "YYW_RL_04"; //运营位-广告开屏
    String ZG_YYW_RL_05 = "YYW_RL_05"; //运营位-小方广告
    //----------------runLog-----------------end

    //----------------weather-----------------start
    String ZG_YYW_TQ_01 = "YYW_TQ_01"; //运营位-小方广告
    String ZG_YYW_TQ_02 = "YYW_TQ_02"; //运营位-超大横幅
    String ZG_YYW_TQ_03 = "YYW_TQ_03"; //运营位-左文右图
    String ZG_YYW_TQ_04 = "YYW_TQ_04"; //运营位-右文左图
    String ZG_YYW_TQ_05 = "YYW_TQ_05"; //运营位-上文下图
    String ZG_YYW_TQ_06 = "YYW_TQ_06"; //运营位-多文单图
    //----------------weather-----------------end

    //----------------xNalert-----------------start
    String ZG_YYW_ZX_01 = "YYW_ZX_01"; //运营位-幸运红包中奖弹框
    String ZG_YYW_ZX_02 = "YYW_ZX_02"; //运营位-天气切换弹框
    String ZG_YYW_ZX_03 = "YYW_ZX_03"; //运营位-走路宝箱
    //----------------xNalert-----------------end

    //----------------custom-----------------start
    String ZG_YYW_ZDY_01 = "YYW_ZDY_01"; //自定义-运营位-小方横幅
    String ZG_YYW_ZDY_02 = "YYW_ZDY_02"; //自定义-运营位-大banner
    String ZG_YYW_ZDY_03 = "YYW_ZDY_03"; //自定义-运营位-右文左图卡片
    //----------------custom-----------------end
}
