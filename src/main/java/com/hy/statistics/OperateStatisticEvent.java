package com.hy.statistics;

/**
 * An operations slot statistics event: a event code, b event name; c content, d skippable,
 * e ad id, f event context, g url, h error message, i error code, j ad type, l ad body.
 */
public class OperateStatisticEvent {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
    public String j;
    public String l;
}
