package com.quatatec.deskpushuikit.bean;

import java.util.List;

/**
 * 一个场景当天（date: yyyy-MM-dd）在各时段展示的次数
 */
public class PushCountBean {
    public String date;
    public List<PushCountItemBean> itemList;

    public static class PushCountItemBean {
        public String periodTime;
        public int count;
    }
}
