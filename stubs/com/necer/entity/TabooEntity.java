// Stand-in for NCalendar (com.necer): the almanac of one two-hour period (时辰) of a day.
package com.necer.entity;

import java.util.List;

public class TabooEntity {
    private String hour;
    private int nowLunarHour;
    private String hout_gz;
    private String jx_type;
    private String xiangchong;
    private String xicaifu;
    private String xiPostion;
    private String caiPostion;
    private String fuPostion;
    private List<YJEntity> ykv;
    private List<YJEntity> jkv;

    /** Earthly branch of the period, e.g. 子. */
    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getHour() {
        return hour;
    }

    /** Index (0 = 子) of the period the clock is in now. */
    public void setNowLunarHour(int nowLunarHour) {
        this.nowLunarHour = nowLunarHour;
    }

    public void setHout_gz(String hout_gz) {
        this.hout_gz = hout_gz;
    }

    public void setJx_type(String jx_type) {
        this.jx_type = jx_type;
    }

    public void setXiangchong(String xiangchong) {
        this.xiangchong = xiangchong;
    }

    public void setXicaifu(String xicaifu) {
        this.xicaifu = xicaifu;
    }

    public void setXiPostion(String xiPostion) {
        this.xiPostion = xiPostion;
    }

    public void setCaiPostion(String caiPostion) {
        this.caiPostion = caiPostion;
    }

    public void setFuPostion(String fuPostion) {
        this.fuPostion = fuPostion;
    }

    public void setYkv(List<YJEntity> ykv) {
        this.ykv = ykv;
    }

    public List<YJEntity> getYkv() {
        return ykv;
    }

    public void setJkv(List<YJEntity> jkv) {
        this.jkv = jkv;
    }

    public List<YJEntity> getJkv() {
        return jkv;
    }
}
