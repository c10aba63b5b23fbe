package com.pelvivel.jk.weather.main.bean;

import com.hy.jk.weather.main.bean.TabBean;

import java.util.List;

/**
 * The news tab config: the tabs shown on the information page.
 */
public class TabData {
    public List<TabBean> tab_list;
}
