package com.hy.statistics;

/**
 * An upgrade statistics event: a event code, b event name; c old and d new version code,
 * e result, f ak code, g source, h token, i OS version, j OTA version.
 */
public class UpdateStatisticEvent {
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
}
