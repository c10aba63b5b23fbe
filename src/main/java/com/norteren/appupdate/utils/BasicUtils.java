/*
 * Generates random numbers for the upgrade flow and caches some of them. getBid returns a value in
 * 0..99, drawn once and persisted in CacheUtils. getFourRandomNum returns a four-digit number.
 * getUpgradeRate returns a percentage string from getInstallRandomNum, whose value rises across
 * calls through a cached last value.
 */
package com.norteren.appupdate.utils;

import com.norteren.appupdate.constant.Constants;

import java.util.Random;

import unnamed.CacheUtils;

/**
 * 用于生成bid 及 4位随机数
 */
public class BasicUtils {


    public static final int MAX_NUM = 100;

    public static int getBid(){
        int bid = CacheUtils.getInstance().getInt(Constants.UPGRADE_SDK_BID_KEY,Constants.UPGRADE_SDK_BID_DEFULT_VALUE);
        // A freshly drawn bid equal to the default value is stored, but it still reads as unset on
        // the next call, so a new bid is drawn then.
        if(bid == Constants.UPGRADE_SDK_BID_DEFULT_VALUE){
            bid = getRandomNum();
            CacheUtils.getInstance().putInt(Constants.UPGRADE_SDK_BID_KEY,bid);
        }
        return bid;
    }

    public static int getFourRandomNum(){
        // Math.random()*9+1 lies in [1,10), so the result runs from 1000 to 9999; e.g. 0.5 gives
        // 5.5*1000 = 5500.
        return (int)((Math.random() * 9 + 1)*1000);
    }

    /**
     * 首次在85至95之间随机，之后在上次值至99之间递增
     * @return
     */
    public static int getInstallRandomNum(){
        Random random = new Random();
        // nextInt(11) yields 0..10, so this gives 85..95.
        int randomNum = random.nextInt(11)+85 ; // 85-95

        int lastHintX = CacheUtils.getInstance().getInt(Constants.LAST_HINT_X_KEY,0);

        int result = 0;
        if(lastHintX == 0){// 首次使用直接返回
            result = randomNum;

        }else{
            if(lastHintX>=99){
                result = 99;
            }else{
                // nextInt(100-lastHintX) yields 0..99-lastHintX, so the result stays between
                // lastHintX and 99; e.g. a last value of 90 gives 90..99.
                result = lastHintX+random.nextInt(100-lastHintX);
            }
        }
        CacheUtils.getInstance().putInt(Constants.LAST_HINT_X_KEY,result);
        return result;
    }

    public static int getRandomNum(){
        Random random = new Random();
        return random.nextInt(MAX_NUM);
    }

    public static int currentUpgradeRate = -1;

    public static String getUpgradeRate(){
        // Computed once per process and then reused; since getInstallRandomNum never returns less
        // than 85, later calls keep the first value.
        if(currentUpgradeRate <= 0){
            currentUpgradeRate = getInstallRandomNum();
        }
        return currentUpgradeRate+"%";
    }


}
