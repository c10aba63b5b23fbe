package com.hy.statistics;

/**
 * An ad statistics event: a event code, b event name; c ad id, d source, e-g extra properties,
 * i util id, j slot id, k ad type, l request result or extra, m ad page.
 */
public class StatisticEvent {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String i;
    public String j;
    public String k;
    public String l;
    public String m;
}
