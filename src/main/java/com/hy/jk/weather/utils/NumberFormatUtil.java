/*
 * Converts numbers and numeric strings into display text and into rounded values. Large counts are
 * shortened with a unit suffix (万, w, 亿, 千万, k, m, b), and each method has its own thresholds and
 * rounding: some truncate, some round half-up, and the DecimalFormat-based ones round half-even
 * unless set otherwise. Parsing helpers turn bad input into 0 or a fixed default instead of
 * throwing, while several string formatters call Double.parseDouble without a catch and throw on
 * empty or non-numeric text. The static DecimalFormat fields back the one-, two- and zero-decimal
 * formatters, and roundHalfUp backs the rounding parsers.
 */
package com.hy.jk.weather.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * @desc : 数字格式化工具类
 */
public class NumberFormatUtil {

    private static DecimalFormat TWO_DECIMAL_FORMAT = new DecimalFormat("#0.00");
    private static DecimalFormat ONE_DECIMAL_FORMAT = new DecimalFormat("#0.0");
    private static DecimalFormat INTEGER_FORMAT = new DecimalFormat("#0");
    /**
     * One 亿 (10^8); formatLargeNumber switches from w to 亿 at this value and divides by it.
     */
    private static int YI_THRESHOLD = 100000000;

    /**
     * ROUND_UP moves away from zero whenever any digit is dropped: roundUp(1.21, 1) is 1.3 and
     * roundUp(-1.21, 1) is -1.3.
     */
    public static double roundUp(double value, int decimals) {
        return BigDecimal.valueOf(value).setScale(decimals, BigDecimal.ROUND_UP).doubleValue();
    }

    public static int roundUpToInt(double value) {
        // roundUpToInt(2.1) is 3 and roundUpToInt(-2.1) is -3.
        return BigDecimal.valueOf(value).setScale(0, BigDecimal.ROUND_UP).intValue();
    }

    /**
     * 数字格式，计数
     * 不足7位的使用每三位","分隔的方式，比如1345表示为"1,345"。
     * 超过7位的用万做单位，保留一位小数。
     * 正好7位或为空时返回"-"。
     *
     * @param numberStr
     * @return
     */
    public static String formatCount(String numberStr) {
        String result = "-";
        try {
            if (TextUtils.isEmpty(numberStr)) {
                return result;
            }
            // Length counts every character, so a sign or a decimal point adds to it. "1345" gives
            // "1,345"; "12345678" is divided to 1234.5678 and shown as "1,234.6万"; unparsable text
            // keeps "-".
            if (numberStr.length() < 7) {
                DecimalFormat format = new DecimalFormat(",###");
                result = format.format(Double.parseDouble(numberStr));
            } else if (numberStr.length() > 7) {
                DecimalFormat format = new DecimalFormat("#,###.0");
                result = format.format(Double.parseDouble(numberStr) / 10000) + "万";
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;

    }

    /**
     * 小于100000的原样显示，100000及以上除以10000后向下取整，不带单位
     *
     * @param number
     * @return
     */
    public static String formatWanRounded(int number) {
        String result = "";
        // 123456 divides exactly to 12.3456 and is cut down to "12"; negative input is always
        // below the limit and is printed unchanged.
        if (number < 10 * 10000) {
            result = number + "";
        } else {
            BigDecimal bigNum = new BigDecimal(number);
            BigDecimal result2 = bigNum.divide(new BigDecimal("10000"));
            DecimalFormat format = new DecimalFormat("0");
            format.setRoundingMode(RoundingMode.DOWN);
            result = format.format(result2);
        }
        return result;
    }


    /**
     * 数字格式，收藏数，挑战数
     * 整数部分7位及以上用w做单位，9位及以上用亿做单位，保留一位小数；
     * 其余按整数显示。
     *
     * @param numberStr
     * @return
     */
    public static String formatShortCount(String numberStr) {
        DecimalFormat df = new DecimalFormat("#0");
        df.setRoundingMode(RoundingMode.FLOOR);

        // Flooring first means only integer digits are counted: "12345678.9" floors to 12345678 (8
        // digits), which becomes 1234.5678 and "1234.6w"; 123456789 gives "1.2亿". There is no
        // catch, so empty or non-numeric text throws.
        String result = df.format(Double.parseDouble(numberStr));
        long d = Long.parseLong(result);
        if (result.length() >= 9) {
            double value = d / 100000000.0;
            String yi = formatOneDecimalSafe(value) + "亿";
            result = yi;
        } else if (result.length() >= 7) {
            double value = d / 10000.0;
            result = formatOneDecimalSafe(value) + "w";
        } else {
            // Short values are formatted again from the original text with half-even rounding
            // instead of floor, so "12.6" shows as "13".
            df = new DecimalFormat("#0");
            result = df.format(Double.parseDouble(numberStr));
        }
        return result;
    }

    /**
     * 绝对值1万及以上用w做单位，1亿及以上用亿做单位，截断保留一位小数
     *
     * @param number
     * @return
     */
    public static String formatLargeNumber(long number) {
        String result = "";
        if (number >= 10000) {
            boolean isThousand = false;
            if (number >= YI_THRESHOLD) {
                isThousand = true;
            }
            // Dividing by 10000 or 10^8 always has an exact result, so divide needs no scale;
            // ROUND_DOWN then cuts toward zero: 123456 gives "12.3w", 250000000 gives "2.5亿",
            // -123456 gives "-12.3w", and 10000 prints as "1.0w" because the value is appended as
            // a double.
            BigDecimal val = BigDecimal.valueOf(number).divide(BigDecimal.valueOf((isThousand) ? YI_THRESHOLD : 10000)).setScale(1, BigDecimal.ROUND_DOWN);
            double pointVal = Double.parseDouble(val.toString());
            result = pointVal + ((isThousand) ? ("亿") : ("w"));
        } else if (number <= -10000) {

            boolean isThousand = false;
            if (number <= -YI_THRESHOLD) {
                isThousand = true;
            }
            BigDecimal val = BigDecimal.valueOf(number).divide(BigDecimal.valueOf((isThousand) ? YI_THRESHOLD : 10000)).setScale(1, BigDecimal.ROUND_DOWN);
            double pointVal = Double.parseDouble(val.toString());

            result = pointVal + ((isThousand) ? ("亿") : ("w"));
        } else {
            result = number + "";
        }
        return result;
    }

    public static String formatWanShort(long number) {
        String result = "";
        if (number >= 100000) {
            // Scale 1 always leaves one decimal digit, so endsWith("0") tests the tenths digit:
            // 120000 gives "12w" and 123456 gives "12.3w"; the negative branch works the same way.
            BigDecimal val = BigDecimal.valueOf(number).divide(BigDecimal.valueOf(10000)).setScale(1, BigDecimal.ROUND_DOWN);
            String strVal = val.toString();
            double pointVal = Double.parseDouble(strVal);
            if (!TextUtils.isEmpty(strVal) && strVal.endsWith("0")) {
                result = (int) pointVal + "w";//显示成整数
            } else {
                result = pointVal + "w";
            }
        } else if (number <= -100000) {
            BigDecimal val = BigDecimal.valueOf(number).divide(BigDecimal.valueOf(10000)).setScale(1, BigDecimal.ROUND_DOWN);
            String strVal = val.toString();
            double pointVal = Double.parseDouble(strVal);
            if (!TextUtils.isEmpty(strVal) && strVal.endsWith("0")) {
                result = (int) pointVal + "w";//显示成整数
            } else {
                result = pointVal + "w";
            }
        } else {
            result = number + "";
        }

        return result;
    }

    /**
     * 格式化长整型数字为字符串：
     * 大于99999的以万为单位，四舍五入保留一位小数；
     * 其余使用每三位","分隔的方式，比如1345表示为"1,345"。
     *
     * @param number
     * @return
     */
    public static String formatWanWithSuffix(long number) {
        String result = "";
        if (number > 99999) {
            // Half-up at one decimal: 123456 gives "12.3万", 125000 gives "12.5万", 100000 gives
            // "10.0万"; 99999 and below, negatives included, go through formatThousands, e.g.
            // "99,999".
            BigDecimal val = BigDecimal.valueOf(number).divide(BigDecimal.valueOf(10000)).setScale(1, BigDecimal.ROUND_HALF_UP);
            String strVal = val.toString();
            double pointVal = Double.parseDouble(strVal);
            result = pointVal + "万";
        } else {
            result = formatThousands(number + "");
        }
        return result;
    }

    /**
     * 格式化长整型数字为字符串：
     * 1000以下原样显示；
     * 1000及以上依次用k、m、b做单位，截断保留两位小数。
     *
     * @param number
     * @return
     */
    public static String formatCompactCount(long number) {
        // "#.00" with DOWN cuts to two decimals and always shows both: 1234 gives "1.23k" and
        // 1500000 gives "1.50m". The m band runs up to 99,999,999 ("99.99m"), and b divides by
        // 10^8, so 150000000 gives "1.50b"; negative numbers are below 1000 and print unchanged.
        BigDecimal num = new BigDecimal(number);
        DecimalFormat df = new DecimalFormat("#.00");
        df.setRoundingMode(RoundingMode.DOWN);
        String result = "";
        if (number < 1000) {//1000以下
            result = number + "";
        } else if (number >= 1000 && number < 1000 * 1000) {
            BigDecimal result2 = num.divide(new BigDecimal("1000"));
            String formatStr;
            formatStr = df.format(result2);

            result = formatStr + "k";

        } else if (number >= 1000 * 1000 && number < 100000000L) {
            BigDecimal result2 = num.divide(new BigDecimal("1000000"));
            String formatStr;
            formatStr = df.format(result2);

            result = formatStr + "m";

        } else if (number >= 100000000L) {
            BigDecimal result2 = num.divide(new BigDecimal("100000000"));
            String formatStr;
            formatStr = df.format(result2);

            result = formatStr + "b";

        }
        return result;
    }

    public static String formatThousands(String numberStr) {
        // No decimals are kept and rounding is half-even: "1234567" gives "1,234,567" and "1234.5"
        // gives "1,234"; non-numeric text throws.
        DecimalFormat format = new DecimalFormat(",###");
        return format.format(Double.parseDouble(numberStr));
    }

    public static String formatTenThousand(long num) {
        String result = "";
        if (num < 10000) {
            result = num + "";
        } else {
            BigDecimal bigNum = new BigDecimal(num);
            // 12345 gives "1.2w" (1.2345 at one decimal) and 10000 gives "1.0w".
            BigDecimal result2 = bigNum.divide(new BigDecimal("10000"));
            String formatStr = "###.0";
            DecimalFormat format = new DecimalFormat(formatStr);
            result = format.format(result2) + "w";
        }

        return result;
    }

    public static String formatWanFloor(double num) {
        String result = "";
        // Only values above 10^8 are shortened: 123456789 floors to 12345 and prints "12345.0万"
        // because the floor stays a double; anything else prints as the raw double.
        if (num > 100000000) {
            double numFlag = Math.floor(num / 10000);
            result = numFlag + "万";
        } else {
            result = num + "";
        }

        return result;
    }

    /**
     * 保留一位小数
     *
     * @param num
     * @return
     */
    public static String formatOneDecimalPlain(double num) {
        return String.format("%.1f", num);
    }

    public static String formatWanString(String num) {
        String result = "";
        if (TextUtils.isEmpty(num)) {
            return result;
        }

        DecimalFormat df = new DecimalFormat("#0");
        df.setRoundingMode(RoundingMode.FLOOR);

        // Floors to whole digits and then drops the last four characters without rounding:
        // "123456.7" gives "12万", while "9999" stays "9999".
        result = df.format(Double.parseDouble(num));

        if (result.length() >= 5) {
            result = result.substring(0, result.length() - 4);
            result += "万";
        }
        return result;
    }

    /**
     * 按99封顶算，例如1234，展示99+；例如56,展示56
     *
     * @param count
     * @return
     */
    public static String formatCapped99(int count) {
        String result = "";

        if (count > 99) {
            result = "99+";
        } else {
            result = String.valueOf(count);
        }
        return result;
    }

    public static String formatCapped999(int count) {
        String result = "";

        // The 999 test comes first: 1000 gives "999+", 150 gives "99+" and 42 gives "42".
        if (count > 999) {
            result = "999+";
        } else if (count > 99) {
            result = "99+";
        } else {
            result = String.valueOf(count);
        }
        return result;
    }

    public static String formatYiWan(String numberStr) {
        String result = "";

        if (TextUtils.isEmpty(numberStr)) {
            return result;
        }

        DecimalFormat df = new DecimalFormat("#0");
        df.setRoundingMode(RoundingMode.FLOOR);

        result = df.format(Double.parseDouble(numberStr));
        long d = Long.parseLong(result);
        // Same flow as formatShortCount, but the w band starts at 8 digits: "12345678" gives
        // "1234.6w", while "1234567" stays "1,234,567" through formatThousands.
        if (result.length() >= 9) {
            double value = d / 100000000.0;
            result = formatOneDecimalSafe(value) + "亿";
        } else if (result.length() >= 8) {
            double value = d / 10000.0;
            result = formatOneDecimalSafe(value) + "w";
        } else {
            result = formatThousands(result);
        }
        return result;
    }

    /**
     * 按整数部分位数截断显示：
     * 9位及以上，去掉后8位，加上亿
     * 8位，去掉后7位，加上千万
     * 5-7位，去掉后4位，加上万
     *
     * @param numberStr
     * @return
     */
    public static String formatYiQianWan(String numberStr) {
        String result = "";

        if (TextUtils.isEmpty(numberStr)) {
            return result;
        }

        DecimalFormat df = new DecimalFormat("#0");
        df.setRoundingMode(RoundingMode.FLOOR);

        // Plain string truncation with no rounding: "123456789" gives "1亿", "12345678" gives
        // "1千万", "1234567" gives "123万", and "1234" is unchanged.
        result = df.format(Double.parseDouble(numberStr));//原数据,没有数学运算的转化，按原始数据走
        if (result.length() >= 9) {
            result = result.substring(0, result.length() - 8);
            result += "亿";
        } else if (result.length() >= 8) {
            result = result.substring(0, result.length() - 7);
            result += "千万";
        } else if (result.length() >= 5) {
            result = result.substring(0, result.length() - 4);
            result += "万";
        }
        return result;
    }

    public static int toInt(double a) {
        // The cast goes toward zero: 2.9 gives 2 and -2.9 gives -2.
        return (int) a;
    }

    /**
     * 解析数字字符串，去掉小数末尾的零，四舍五入保留四位小数；
     * 没有小数部分时按整数解析，解析失败返回0
     *
     * @param value
     * @return
     */
    public static double parseDecimalSafe(String value) {
        try {
            // Trailing zeros are stripped before parsing: "12.3400" is read as "12.34", and
            // "5.000" becomes "5.", which parses as 5.0. Null input throws inside the try and
            // yields 0.
            String tmp[] = value.split("\\.");
            if (tmp.length > 1) {
                String suffix = tmp[1];
                while (suffix.endsWith("0")) {
                    suffix = suffix.substring(0, suffix.length() - 1);
                }
                return parseRoundedDouble(tmp[0] + "." + suffix);
            } else {
                // Text without a dot goes to parseIntOrDouble, so the result has no fraction.
                return parseIntOrDouble(value);
            }
        } catch (Exception ignored) {
        }
        return 0;
    }

    /**
     * 数字文本，四舍五入保留四位小数后去掉末尾零，至少保留两位小数
     *
     * @param value
     * @return
     */
    public static String formatTwoDecimalTrimmed(double value) {
        try {
            // 3.14159 rounds to 3.1416 and keeps its four decimals; 2.5 is padded to "2.50" and
            // 2.0 to "2.00".
            String tmp[] = String.valueOf(roundHalfUp(value, 4)).split("\\.");
            if (tmp.length == 2) {
                String suffix = tmp[1];
                while (suffix.endsWith("0")) {
                    suffix = suffix.substring(0, suffix.length() - 1);
                }
                if (TextUtils.isEmpty(suffix)) {
                    return tmp[0] + ".00";
                } else if (suffix.length() >= 2) {
                    return tmp[0] + "." + suffix;
                } else {
                    return tmp[0] + "." + suffix + 0;
                }
            } else {
                return tmp[0] + ".00";
            }
        } catch (Exception ignored) {
        }
        return "0.00";
    }

    /**
     * 解析浮点字符串为数字，四舍五入保留四位小数，例如  117.32423424  ==>117.3242
     *
     * @param value
     * @return
     */
    public static double parseRoundedDouble(String value) {
        try {
            // BigDecimal.valueOf throws on NaN or infinity, so the text "NaN" also ends in the
            // catch and returns 0.
            return roundHalfUp(Double.parseDouble(value), 4);//四舍五入保留4位小数
        } catch (Exception ignored) {
        }
        return 0;
    }

    public static double roundOneDecimal(double value) {
        try {
            // 2.45 rounds to 2.5 because roundHalfUp works from the double's shortest decimal
            // text; NaN or infinity returns 0.
            return roundHalfUp(value, 1);//四舍五入保留1位小数
        } catch (Exception ignored) {
        }
        return 0;
    }

    public static float parseRoundedFloat(String value) {
        try {
            // The float widens to double before BigDecimal.valueOf, so 0.1f is seen as
            // 0.10000000149011612 and rounds to 0.1 at four decimals.
            return roundFloatHalfUp(Float.parseFloat(value), 4);//四舍五入保留4位小数
        } catch (Exception ignored) {
        }
        return 0;
    }

    /**
     * 安全格式化保存1位小数的double，例如0.000000  ==》0.0
     *
     * @param value
     * @return
     */
    public static String formatOneDecimalSafe(double value) {//保留一位小数
        try {
            // "#0.0" always shows one decimal and at least one integer digit: 12 gives "12.0" and
            // 0.04 gives "0.0".
            return ONE_DECIMAL_FORMAT.format(value);
        } catch (Exception ignored) {
        }
        return "0.0";
    }

    /**
     * 安全格式化保存1位小数的double，例如0.000000  ==》0.0
     *
     * @param value
     * @return
     */
    public static String formatOneDecimalString(String value) {
        try {
            return ONE_DECIMAL_FORMAT.format(Double.parseDouble(value));
        } catch (Exception ignored) {
        }
        return "0.0";
    }

    /**
     * 安全格式化保存2位小数的double
     * 例如0.000000    ==>    0.00
     * 12345.1234566  ==>   12345.12
     *
     * @param value
     * @return
     */
    public static String formatTwoDecimalSafe(double value) {//保留二位小数
        try {
            return TWO_DECIMAL_FORMAT.format(value);
        } catch (Exception ignored) {
        }
        return "0.00";
    }

    /**
     * 安全格式化保存2位小数的double，字符串形式
     * 例如0    ==>    0.00
     *
     * @param value
     * @return
     */
    public static String formatTwoDecimalString(String value) {
        try {
            return TWO_DECIMAL_FORMAT.format(Double.parseDouble(value));
        } catch (Exception ignored) {
        }
        return "0.00";
    }

    public static int parseIntOrDouble(String value) {
        int result = 0;
        try {
            // "12" parses directly; "12.9" fails Integer.parseInt and is cast from 12.9 to 12;
            // unparsable or null text stays 0, and values past the int range saturate in the cast,
            // e.g. "3e10" gives Integer.MAX_VALUE.
            result = Integer.parseInt(value);
        } catch (Exception e) {
            try {
                double tmp = Double.parseDouble(value);
                result = (int) tmp;
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    /**
     * 安全格式化为整数字符串，例如 8.32764 ==> 8
     *
     * @param value
     * @return
     */
    public static String formatIntSafe(double value) {//不保留小数
        try {
            return INTEGER_FORMAT.format(value);
        } catch (Exception ignored) {
        }
        return "0";
    }

    /**
     * 将浮点字符串格式化为整数字符串，例如 5.0 ==> 5
     *
     * @param value
     * @return
     */
    public static String formatIntString(String value) {
        try {
            return INTEGER_FORMAT.format(Double.parseDouble(value));
        } catch (Exception ignored) {
        }
        return "0";
    }

    public static long parseLongOrDouble(String value) {
        long result = 0;
        try {
            // Same two-step parse as parseIntOrDouble, widened to long: "7.8" gives 7.
            result = Long.parseLong(value);
        } catch (Exception e) {
            try {
                double tmp = Double.parseDouble(value);
                result = (long) tmp;
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    public static long parseLongSafe(String value) {
        try {
            // There is no decimal fallback here: "12.5" or null gives 0.
            return Long.parseLong(value);
        } catch (Exception e) {
        }
        return 0;
    }

    public static int indexOfValue(int[] range, int value) {
        int index = 0;
        // Returns the first matching index; a missing value also gives 0, the same as a match at
        // index 0.
        for (int i = 0; i < range.length; i++) {
            if (value == range[i]) {
                index = i;
                break;
            }
        }
        return index;
    }

    // 四舍五入后限制在5~15之间，0保持为0
    public static String clampToRange(String value) {
        try {
            //这里有四舍五入
            int valueInt = Math.round(Float.parseFloat(value));
            if (valueInt == 0)
                valueInt = 0;
            else if (valueInt < 5)
                valueInt = 5;
            else if (valueInt > 15)
                valueInt = 15;
            return valueInt + "";

        } catch (Exception e) {
        }
        // Text that fails to parse is returned unchanged; only null maps to "0".
        return value == null ? "0" : value;
    }

    /**
     * 浮点数加法
     *
     * @param src
     * @return
     */
    public static float addFloat(float src, float v) {
        // Float.toString gives the shortest decimal text, so 0.1f plus 0.2f is summed as 0.1 + 0.2
        // = 0.3 exactly before converting back.
        BigDecimal b1 = new BigDecimal(Float.toString(src));
        BigDecimal b2 = new BigDecimal(Float.toString(v));
        return b1.add(b2).floatValue();
    }

    /**
     * 浮点数减法
     *
     * @param src
     * @return
     */
    public static float subtractFloat(float src, float v) {
        BigDecimal b1 = new BigDecimal(Float.toString(src));
        BigDecimal b2 = new BigDecimal(Float.toString(v));
        return b1.subtract(b2).floatValue();
    }

    /**
     * 四舍五入
     *
     * @param value
     * @param scale 小数位
     * @return
     */
    public static double roundHalfUp(double value, int scale) {
        // valueOf goes through Double.toString, so 2.675 is rounded from the text "2.675" to 2.68
        // at scale 2; NaN or infinity throws NumberFormatException.
        return BigDecimal.valueOf(value).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 四舍五入
     *
     * @param value
     * @param scale 小数位
     * @return
     */
    public static float roundFloatHalfUp(float value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }
}
