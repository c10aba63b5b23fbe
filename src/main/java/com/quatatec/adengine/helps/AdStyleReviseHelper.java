/*
 * Corrects the style of launch ads in place: for positions zhixin_start_cold and zhixin_start_hot,
 * any style other than open_full_screen or open_half_screen becomes open_half_screen. A null
 * adInfo is ignored, and any exception is caught and printed.
 */
package com.quatatec.adengine.helps;

import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * 开屏样式矫正处理类
 */
public class AdStyleReviseHelper {
    public static final String TAG = "AdStyleReviseHelper";

    public static void reviseStyle(AdInfo adInfo){
        if(adInfo == null){
            return;
        }

        try{
            String adStyle = adInfo.getAdStyle();
            if ("zhixin_start_cold".equals(adInfo.getPosition())
                    || "zhixin_start_hot".equals(adInfo.getPosition())) {//冷热启动不是开屏样式则置为半屏
                if(!"open_full_screen".equals(adStyle) && !"open_half_screen".equals(adStyle)){
                    adInfo.setAdStyle("open_half_screen");
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
