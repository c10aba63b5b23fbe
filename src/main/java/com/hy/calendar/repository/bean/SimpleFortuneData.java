/*
 * Holds one fortune record. Star ratings, text sections and lucky items are plain fields that are
 * set and read back unchanged, while the zodiac values are computed on each call. getStarZhName,
 * getStartDate and getEndDate look up a Zodiac from startName and read its name, or split its date
 * range on "-". getStartTime and getEndTime then split those month/day strings on "/" and turn
 * them into milliseconds in the current year. Values given to setStartDate, setEndDate,
 * setStartTime, setEndTime and setStarZhName are stored, but the matching getters compute from
 * startName instead.
 */
package com.hy.calendar.repository.bean;

import android.text.TextUtils;

import java.util.Calendar;

import app.zodiac.Zodiac;

public class SimpleFortuneData {


    private int moneyStar;
    private int summaryStar;
    private int workStar;
    private int loveStar;
    private String generalTxt;
    private String loveTxt;
    private String workTxt;
    private String moneyTxt;
    private String dayNotice;
    private String luckyColor;
    private String luckyDirection;
    private int luckyNum;
    private String luckyTime;
    private String starZhName;
    private String fit;
    private String time;
    private String shun;
    private String grxz;
    /**
     * Key passed to Zodiac.fromTag by every derived zodiac getter; when no zodiac matches, those
     * getters return "" or 0.
     */
    private String startName;
    private String startDate;
    private String endDate;
    private long startTime;
    private long endTime;

    public String getDayNotice() {
        return dayNotice;
    }

    /**
     * Returns the part after the single "-" in the zodiac date, e.g. "3/21-4/19" gives "4/19".
     * Returns "" when startName matches no zodiac, or when the date is empty or does not split
     * into exactly two parts.
     */
    public String getEndDate() {
        Zodiac zodiac = Zodiac.fromTag(startName);
        if (zodiac == null) {
            return "";
        }
        if (TextUtils.isEmpty(zodiac.getDate()) || zodiac.getDate().split("-").length != 2) {
            return "";
        }
        return zodiac.getDate().split("-")[1];

    }

    /**
     * Parses the month/day from getEndDate into a Calendar set to now, so year and time of day
     * keep their current values; e.g. "4/19" sets MONTH to 3 because Calendar months count from 0.
     * Returns 0 when the end date is empty or does not have exactly two "/" parts; non-numeric
     * parts make Integer.parseInt throw NumberFormatException.
     */
    public long getEndTime() {
        if (TextUtils.isEmpty(getEndDate()) || getEndDate().split("/").length != 2) {
            return 0;
        }
        int month = Integer.parseInt(getEndDate().split("/")[0]);
        int day = Integer.parseInt(getEndDate().split("/")[1]);
        Calendar c = Calendar.getInstance();
        // Calendar is lenient by default, so an out-of-range day such as 2/30 rolls forward into
        // the next month instead of failing.
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DAY_OF_MONTH , day);
        return c.getTimeInMillis();
    }

    public String getFit() {
        return fit;
    }

    public String getGeneralTxt() {
        return generalTxt;
    }

    public String getGrxz() {
        return grxz;
    }

    public int getLoveStar() {
        return loveStar;
    }

    public String getLoveTxt() {
        return loveTxt;
    }

    public String getLuckyColor() {
        return luckyColor;
    }

    public String getLuckyDirection() {
        return luckyDirection;
    }

    public int getLuckyNum() {
        return luckyNum;
    }

    public String getLuckyTime() {
        return luckyTime;
    }

    public int getMoneyStar() {
        return moneyStar;
    }

    public String getMoneyTxt() {
        return moneyTxt;
    }

    public String getShun() {
        return shun;
    }

    /**
     * Ignores the starZhName field and returns the name of the zodiac looked up from startName, or
     * "" when none matches.
     */
    public String getStarZhName() {
        Zodiac zodiac = Zodiac.fromTag(startName);
        if (zodiac == null) {
            return "";
        }
        return zodiac.getName();
    }

    /**
     * Uses the same lookup and checks as getEndDate but returns the first part, e.g. "3/21" for
     * "3/21-4/19".
     */
    public String getStartDate() {
        Zodiac zodiac = Zodiac.fromTag(startName);
        if (zodiac == null) {
            return "";
        }

        if (TextUtils.isEmpty(zodiac.getDate()) || zodiac.getDate().split("-").length != 2) {
            return "";
        }
        return zodiac.getDate().split("-")[0];

    }

    public String getStartName() {
        return startName;
    }

    /**
     * Builds milliseconds from getStartDate in the same way getEndTime does: month minus one, day
     * of month, current year and current time of day.
     */
    public long getStartTime() {
        if (TextUtils.isEmpty(getStartDate()) || getEndDate().split("/").length != 2) {
            return 0;
        }
        int month = Integer.parseInt(getStartDate().split("/")[0]);
        int day = Integer.parseInt(getStartDate().split("/")[1]);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DAY_OF_MONTH , day);
        return c.getTimeInMillis();
    }

    public int getSummaryStar() {
        return summaryStar;
    }

    public String getTime() {
        return time;
    }

    public int getWorkStar() {
        return workStar;
    }

    public String getWorkTxt() {
        return workTxt;
    }

    public void setDayNotice(String dayNotice) {
        this.dayNotice = dayNotice;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFit(String fit) {
        this.fit = fit;
    }

    public void setGeneralTxt(String generalTxt) {
        this.generalTxt = generalTxt;
    }

    public void setGrxz(String grxz) {
        this.grxz = grxz;
    }

    public void setLoveStar(int loveStar) {
        this.loveStar = loveStar;
    }

    public void setLoveTxt(String loveTxt) {
        this.loveTxt = loveTxt;
    }

    public void setLuckyColor(String luckyColor) {
        this.luckyColor = luckyColor;
    }

    public void setLuckyDirection(String luckyDirection) {
        this.luckyDirection = luckyDirection;
    }

    public void setLuckyNum(int luckyNum) {
        this.luckyNum = luckyNum;
    }

    public void setLuckyTime(String luckyTime) {
        this.luckyTime = luckyTime;
    }

    public void setMoneyStar(int moneyStar) {
        this.moneyStar = moneyStar;
    }

    public void setMoneyTxt(String moneyTxt) {
        this.moneyTxt = moneyTxt;
    }

    public void setShun(String shun) {
        this.shun = shun;
    }

    public void setStarZhName(String starZhName) {
        this.starZhName = starZhName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSummaryStar(int summaryStar) {
        this.summaryStar = summaryStar;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWorkStar(int workStar) {
        this.workStar = workStar;
    }

    public void setWorkTxt(String workTxt) {
        this.workTxt = workTxt;
    }
}
