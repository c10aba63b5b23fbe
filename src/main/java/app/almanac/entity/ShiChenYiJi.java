package app.almanac.entity;

/**
 * The space-separated 宜 and 忌 lists of one two-hour period (时辰) of a day stem-branch (table shi_chen_yi_ji).
 */
public class ShiChenYiJi {
    private String dayGanZhi;
    private String shiChen;
    private String yi;
    private String ji;

    public ShiChenYiJi(String dayGanZhi, String shiChen, String yi, String ji) {
        this.dayGanZhi = dayGanZhi;
        this.shiChen = shiChen;
        this.yi = yi;
        this.ji = ji;
    }

    public String getDayGanZhi() {
        return this.dayGanZhi;
    }

    public void setDayGanZhi(String dayGanZhi) {
        this.dayGanZhi = dayGanZhi;
    }

    public String getShiChen() {
        return this.shiChen;
    }

    public void setShiChen(String shiChen) {
        this.shiChen = shiChen;
    }

    public String getYi() {
        return this.yi;
    }

    public void setYi(String yi) {
        this.yi = yi;
    }

    public String getJi() {
        return this.ji;
    }

    public void setJi(String ji) {
        this.ji = ji;
    }
}
