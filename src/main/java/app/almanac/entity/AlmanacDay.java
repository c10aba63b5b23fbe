/*
 * Holds one row of almanac data as twenty-five string fields, with a plain getter and setter for
 * each; the session registers this class as the entity handled by detailHuangLiDao. No method
 * derives one field from another, checks a value or converts a format, so every field holds
 * exactly what was last stored into it.
 */
package app.almanac.entity;

/**
 * equals and hashCode are not overridden, so two objects with the same id compare as different
 * unless they are the same instance.
 */
public class AlmanacDay {
    /**
     * The identifier is kept as a String; nothing here parses it, so any text, including null or
     * an empty string, is accepted.
     */
    private String id;
    /**
     * Both dates are plain text and set independently; nothing keeps lunarDate, solarDate and
     * weekday consistent with one another.
     */
    private String lunarDate;
    private String solarDate;
    private String weekday;
    private String yi;
    private String ji;
    private String chong;
    private String sha;
    private String xingXiu;
    private String pengzuBaiji;
    private String jishenYiqu;
    private String xiongshenYiji;
    private String caiShen;
    private String xiShen;
    private String fuShen;
    private String taiShen;
    private String wuxing;
    private String zhiShen;
    private String jianChu;
    /**
     * pzbj is a separate field from pengzuBaiji, and zhiShenExplain is separate from zhiShen;
     * setting one of a pair leaves the other unchanged.
     */
    private String pzbj;
    private String shiChenYi;
    private String advices;
    private String zhiShenExplain;
    private String dayNote;
    private String extra;

    /**
     * Arguments are positional and all of type String, so swapping two of them still compiles and
     * silently stores values in the wrong fields. The order here matches the field declarations
     * above, and any change to it must be matched at every call site.
     */
    public AlmanacDay(String id, String lunarDate, String solarDate, String weekday, String yi, String ji,
                      String chong, String sha, String xingXiu, String pengzuBaiji, String jishenYiqu,
                      String xiongshenYiji, String caiShen, String xiShen, String fuShen, String taiShen, String wuxing,
                      String zhiShen, String jianChu, String pzbj, String shiChenYi, String advices,
                      String zhiShenExplain, String dayNote, String extra) {
        this.id = id;
        this.lunarDate = lunarDate;
        this.solarDate = solarDate;
        this.weekday = weekday;
        this.yi = yi;
        this.ji = ji;
        this.chong = chong;
        this.sha = sha;
        this.xingXiu = xingXiu;
        this.pengzuBaiji = pengzuBaiji;
        this.jishenYiqu = jishenYiqu;
        this.xiongshenYiji = xiongshenYiji;
        this.caiShen = caiShen;
        this.xiShen = xiShen;
        this.fuShen = fuShen;
        this.taiShen = taiShen;
        this.wuxing = wuxing;
        this.zhiShen = zhiShen;
        this.jianChu = jianChu;
        this.pzbj = pzbj;
        this.shiChenYi = shiChenYi;
        this.advices = advices;
        this.zhiShenExplain = zhiShenExplain;
        this.dayNote = dayNote;
        this.extra = extra;
    }

    /**
     * Leaves every field null until a setter runs, so readers of a fresh object see null rather
     * than an empty string.
     */
    public AlmanacDay() {

    }


    /**
     * Setters store the argument as given, with no trimming or null check, and they appear in a
     * different order from the fields.
     */
    public void setYi(String yi) {
        this.yi = yi;
    }

    public void setZhiShenExplain(String zhiShenExplain) {
        this.zhiShenExplain = zhiShenExplain;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setChong(String chong) {
        this.chong = chong;
    }

    public void setXingXiu(String xingXiu) {
        this.xingXiu = xingXiu;
    }

    public void setJishenYiqu(String jishenYiqu) {
        this.jishenYiqu = jishenYiqu;
    }

    public void setCaiShen(String caiShen) {
        this.caiShen = caiShen;
    }

    public void setFuShen(String fuShen) {
        this.fuShen = fuShen;
    }

    public void setWuxing(String wuxing) {
        this.wuxing = wuxing;
    }

    public void setJianChu(String jianChu) {
        this.jianChu = jianChu;
    }

    public void setShiChenYi(String shiChenYi) {
        this.shiChenYi = shiChenYi;
    }

    public void setLunarDate(String lunarDate) {
        this.lunarDate = lunarDate;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public void setAdvices(String advices) {
        this.advices = advices;
    }

    public void setDayNote(String dayNote) {
        this.dayNote = dayNote;
    }

    public void setJi(String ji) {
        this.ji = ji;
    }

    public void setSha(String sha) {
        this.sha = sha;
    }

    public void setPengzuBaiji(String pengzuBaiji) {
        this.pengzuBaiji = pengzuBaiji;
    }

    public void setXiongshenYiji(String xiongshenYiji) {
        this.xiongshenYiji = xiongshenYiji;
    }

    public void setXiShen(String xiShen) {
        this.xiShen = xiShen;
    }

    public void setTaiShen(String taiShen) {
        this.taiShen = taiShen;
    }

    public void setZhiShen(String zhiShen) {
        this.zhiShen = zhiShen;
    }

    public void setPzbj(String pzbj) {
        this.pzbj = pzbj;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Getters return the stored reference directly; a field that was never set yields null.
     */
    public String getSolarDate() {
        return this.solarDate;
    }

    public String getYi() {
        return this.yi;
    }

    public String getZhiShenExplain() {
        return this.zhiShenExplain;
    }

    public String getExtra() {
        return this.extra;
    }

    public String getChong() {
        return this.chong;
    }

    public String getXingXiu() {
        return this.xingXiu;
    }

    public String getJishenYiqu() {
        return this.jishenYiqu;
    }

    public String getCaiShen() {
        return this.caiShen;
    }

    public String getFuShen() {
        return this.fuShen;
    }

    public String getWuxing() {
        return this.wuxing;
    }

    public String getJianChu() {
        return this.jianChu;
    }

    public String getShiChenYi() {
        return this.shiChenYi;
    }

    public String getLunarDate() {
        return this.lunarDate;
    }

    public String getWeekday() {
        return this.weekday;
    }

    public String getAdvices() {
        return this.advices;
    }

    public String getDayNote() {
        return this.dayNote;
    }

    public String getJi() {
        return this.ji;
    }

    public String getSha() {
        return this.sha;
    }

    public String getPengzuBaiji() {
        return this.pengzuBaiji;
    }

    public String getXiongshenYiji() {
        return this.xiongshenYiji;
    }

    public String getXiShen() {
        return this.xiShen;
    }

    public String getTaiShen() {
        return this.taiShen;
    }

    public String getZhiShen() {
        return this.zhiShen;
    }

    public String getPzbj() {
        return this.pzbj;
    }

    public String getId() {
        return this.id;
    }

    /**
     * The solarDate setter sits here, apart from the other setters, but behaves the same way.
     */
    public void setSolarDate(String solarDate) {
        this.solarDate = solarDate;
    }
}
