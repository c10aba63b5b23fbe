/*
 * Lists the twelve signs, each with its full name, a month/day range string, a drawable id and a
 * pinyin tag that matches the tags FortuneUtils accepts. fromTag resolves a tag to its constant,
 * and getShortName derives the name without 座. The setters change fields of a shared enum
 * constant, so any change is seen by every user of that constant for the rest of the process.
 */
package app.zodiac;

import android.text.TextUtils;

import com.telrolin.library.R;

public enum Zodiac {

    BY("白羊座", "03/21-04/20", R.drawable.jrl_ic_cl_by, "baiyang"),
    JN("金牛座", "04/21-05/21", R.drawable.jrl_ic_cl_jn, "jinniu"),
    SHUANGZI("双子座", "05/22-06/21", R.drawable.jrl_ic_cl_sz, "shuangzi"),
    JX("巨蟹座", "06/22-07/23", R.drawable.jrl_ic_cl_jx, "juxie"),
    SHIZI("狮子座", "07/24-08/23", R.drawable.jrl_ic_cl_shizi, "shizi"),
    CN("处女座", "08/24-09/23", R.drawable.jrl_ic_cl_cn, "chunv"),
    TP("天秤座", "09/24-10/23", R.drawable.jrl_ic_cl_tp, "tiancheng"),
    TX("天蝎座", "10/24-11/22", R.drawable.jrl_ic_cl_tx, "tianxie"),
    SS("射手座", "11/23-12/21", R.drawable.jrl_ic_cl_ss, "sheshou"),
    /**
     * The only range that crosses the year end, starting in December and ending in January.
     */
    MJ("摩羯座", "12/22-01/20", R.drawable.jrl_ic_cl_mj, "mojie"),
    SP("水瓶座", "01/21-02/19", R.drawable.jrl_ic_cl_sp, "shuiping"),
    SY("双鱼座", "02/20-03/20", R.drawable.jrl_ic_cl_sy, "shuangyu");

    private String name;
    private String date;
    private int drawableId;
    private String tag;

    Zodiac(String name, String date, int drawableId, String tag) {
        this.name = name;
        this.date = date;
        this.drawableId = drawableId;
        this.tag = tag;
    }

    /**
     * Scans linearly with TextUtils.equals, which accepts null; a null or unknown tag returns the
     * first constant, BY, e.g. "mojie" gives MJ and "aries" gives BY.
     */
    public static Zodiac fromTag(String tag) {
        Zodiac[] values = Zodiac.values();
        for (Zodiac value : values) {
            if (TextUtils.equals(value.getTag(), tag)) {
                return value;
            }
        }
        return Zodiac.values()[0];
    }

    public String getDate() {
        return date;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getShortName() {
        // Removes every 座, e.g. "白羊座" becomes "白羊".
        return name.replace("座", "");
    }

    public String getTag() {
        return tag;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
