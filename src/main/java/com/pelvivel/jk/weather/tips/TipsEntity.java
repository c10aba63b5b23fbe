package com.pelvivel.jk.weather.tips;

public class TipsEntity {
    public TipsStatus status;

    public TipsEntity(TipsStatus status) {
        this.status = status;
    }
}
