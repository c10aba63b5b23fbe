/*
 * Whitelists ad positions: canRequestAdPosition returns true only for the three exact position
 * strings listed, and false for any other value, including null, since TextUtils.equals treats
 * null as unequal to a non-null string.
 */
package com.quatatec.adengine.helps;

import android.text.TextUtils;

public class AdDebugHelper {


    public static boolean canRequestAdPosition(String position){
        if (TextUtils.equals(position,"zhixin_home02_24H")||
                TextUtils.equals(position,"zhixin_start_cold")||
                TextUtils.equals(position,"zhixin_start_hot")){
            return true;
        }
        return false;
    }
}
