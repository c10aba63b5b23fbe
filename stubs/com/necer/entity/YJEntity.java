// Stand-in for NCalendar (com.necer): one almanac term (宜/忌 item) and its explanation.
package com.necer.entity;

public class YJEntity {
    private String yjkey;
    private String yijivalue;

    public String getYjkey() {
        return yjkey;
    }

    public void setYjkey(String yjkey) {
        this.yjkey = yjkey;
    }

    public String getYijivalue() {
        return yijivalue;
    }

    public void setYijivalue(String yijivalue) {
        this.yijivalue = yijivalue;
    }
}
