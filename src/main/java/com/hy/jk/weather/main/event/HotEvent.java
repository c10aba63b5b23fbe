/*
 * Holds a keyword fixed by the constructor; index has no setter and is only read through its
 * getter.
 */
package com.hy.jk.weather.main.event;

public class HotEvent {
    private int index;

    public int getIndex() {
        return index;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public HotEvent(String keyWord) {
        this.keyWord = keyWord;
    }

    private String keyWord;

}
