/*
 * Maps fortune text keys and codes to drawable resource ids or display strings, and adds a click
 * throttle and a half-width to full-width converter. Every mapper is a switch that falls back to a
 * default for unknown input instead of failing; the String switches throw NullPointerException on
 * null. isFastClick keeps the only state, a static timestamp shared by every caller.
 */
package app.zodiac;

import com.telrolin.library.R;

public class FortuneUtils {

    /**
     * Time in milliseconds of the last click isFastClick accepted; it starts at 0, so the first
     * call is never fast.
     */
    private static long lastClickTime;

    /**
     * Groups colour shades into nine drawables by the case lists below, e.g. "桃红色" gives red and
     * "藕荷色" gives green; any name not listed also falls back to red.
     */
    public static int colorDrawable(String color) {
        switch (color) {
            case "白色":
            case "珍珠白":
                return R.drawable.jrl_ic_lucky_color_white;

            case "灰色":
            case "科幻银":
            case "石板灰":
            case "灰白色":
            case "蘑菇灰":
                return R.drawable.jrl_ic_lucky_color_grey;

            case "红色":
            case "桃红色":
            case "辣椒红":
            case "火焰红":
            case "西瓜红":
            case "玫红色":
                return R.drawable.jrl_ic_lucky_color_red;

            case "橙色":
            case "黄色":
            case "米黄色":
            case "玉米黄":
            case "土黄色":
            case "姜黄色":
            case "浅桔黄":
            case "日光黄":
            case "柠檬黄":
            case "焦糖色":
                return R.drawable.jrl_ic_lucky_color_yellow;

            case "绿色":
            case "墨绿色":
            case "藕荷色":
            case "芥末色":
            case "草地绿":
            case "秋葵绿":
            case "森林绿":
                return R.drawable.jrl_ic_lucky_color_green;

            case "蓝色":
            case "宝蓝色":
            case "深蓝色":
            case "钻石蓝":
            case "浅蓝色":
            case "藏青色":
            case "宝石蓝":
            case "青色":
            case "古铜青":
                return R.drawable.jrl_ic_lucky_color_blue;

            case "紫色":
            case "玫瑰红":
            case "酒红色":
            case "葡萄紫":
                return R.drawable.jrl_ic_lucky_color_purple;

            case "黑色":
            case "玛瑙黑":
                return R.drawable.jrl_ic_lucky_color_black;

            case "粉色":
            case "虾粉色":
                return R.drawable.jrl_ic_lucky_color_pink;

            case "杏色":
            case "棕色":
            case "古铜色":
            case "玳瑁棕":
            case "卡其色":
            case "褐色":
            case "咖啡色":
                return R.drawable.jrl_ic_lucky_color_brown;
        }
        return R.drawable.jrl_ic_lucky_color_red;
    }

    /**
     * Numbers 0 to 10 each have their own image; anything else, such as 11 or -1, returns the
     * image for 1.
     */
    public static int luckyNumDrawable(int num) {
        switch (num) {
            case 0:
                return R.drawable.jrl_lucky_num_img_zero;

            case 1:
                return R.drawable.jrl_lucky_num_img_one;

            case 2:
                return R.drawable.jrl_lucky_num_img_two;

            case 3:
                return R.drawable.jrl_lucky_num_img_three;

            case 4:
                return R.drawable.jrl_lucky_num_img_four;

            case 5:
                return R.drawable.jrl_lucky_num_img_five;

            case 6:
                return R.drawable.jrl_lucky_num_img_six;

            case 7:
                return R.drawable.jrl_lucky_num_img_seven;

            case 8:
                return R.drawable.jrl_lucky_num_img_eight;

            case 9:
                return R.drawable.jrl_lucky_num_img_nine;
            case 10:
                return R.drawable.jrl_lucky_num_img_ten;
        }
        return R.drawable.jrl_lucky_num_img_one;
    }

    /**
     * Expects the full sign name ending in 座; a short name such as "白羊", or any unknown key, falls
     * back to the 白羊座 image.
     */
    public static int zodiacDrawable(String key) {
        switch (key) {
            case "白羊座":
                return R.drawable.jrl_lucky_xz_img_my;
            case "金牛座":
                return R.drawable.jrl_lucky_xz_img_jn;
            case "狮子座":
                return R.drawable.jrl_lucky_xz_img_sz;
            case "巨蟹座":
                return R.drawable.jrl_lucky_xz_img_jx;
            case "双子座":
                return R.drawable.jrl_lucky_xz_img_shuangzi;
            case "处女座":
                return R.drawable.jrl_lucky_xz_img_cn;
            case "天秤座":
                return R.drawable.jrl_lucky_xz_img_tp;
            case "天蝎座":
                return R.drawable.jrl_lucky_xz_img_tx;
            case "射手座":
                return R.drawable.jrl_lucky_xz_img_ss;
            case "摩羯座":
                return R.drawable.jrl_lucky_xz_img_mj;
            case "水瓶座":
                return R.drawable.jrl_lucky_xz_img_sp;
            case "双鱼座":
                return R.drawable.jrl_lucky_xz_img_sy;
        }
        return R.drawable.jrl_lucky_xz_img_my;
    }

    /**
     * Takes the pinyin tags also used by Zodiac and returns the name without 座, with 白羊 for
     * unknown tags. Zodiac.fromTag(tag).getShortName() gives the same strings for these twelve
     * tags, but it accepts null where this switch throws.
     */
    public static String zodiacNameFromTag(String zodiacTag) {
        switch (zodiacTag) {
            case "baiyang":
                return "白羊";
            case "jinniu":
                return "金牛";
            case "shuangzi":
                return "双子";
            case "juxie":
                return "巨蟹";
            case "shizi":
                return "狮子";
            case "chunv":
                return "处女";
            case "tiancheng":
                return "天秤";
            case "tianxie":
                return "天蝎";
            case "sheshou":
                return "射手";
            case "mojie":
                return "摩羯";
            case "shuiping":
                return "水瓶";
            case "shuangyu":
                return "双鱼";
        }
        return "白羊";
    }

    //800毫秒内的重复点击视为快速点击
    public static boolean isFastClick() {
        // Only a click 800 ms or more after the last accepted one updates lastClickTime, so the
        // window runs from that click: clicks at 1000, 1500 and 1900 ms give false, true, false.
        long tempTime = System.currentTimeMillis();
        long timeInterval = tempTime - lastClickTime;
        // An interval of 0 or less, from a same-millisecond click or a clock set back, also counts
        // as accepted and resets the timestamp.
        if (0 < timeInterval && timeInterval < 800) {
            return true;
        }
        lastClickTime = tempTime;
        return false;
    }

    // 全角转换成ASCII码表
    public static String toAsciiPunctuation(String src) {
        // 全角->半角处理
        return src.replace('，', ',').replace('。', '.').replace('【', '[').replace('】', ']').replace('？', '?').replace('！', '!').replace('（', '(').replace('）', ')').replace('“', '"').replace('”', '"');
    }

    /**
     * 半角转全角
     */
    public static String toFullWidth(String src) {
        char[] c = src.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // Space maps to the ideographic space U+3000, because adding the offset would give
            // U+FF00, which is not a full-width space.
            if (c[i] == ' ') {
                c[i] = '\u3000';
            }else if (c[i] < '\177') {
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }

    /**
     * Codes 5 down to 1 run from the best level to the worst; any other code, such as 0 or 6,
     * returns "无".
     */
    public static String fortuneLevelText(int code) {
        switch (code) {
            case 5:
                return "大吉";
            case 4:
                return "吉";
            case 3:
                return "小吉";
            case 2:
                return "平";
            case 1:
                return "凶";
        }
        return "无";
    }
}
