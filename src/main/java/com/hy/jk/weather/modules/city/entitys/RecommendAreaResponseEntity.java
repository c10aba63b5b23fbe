/*
 * Carries three lists of AreaEntity (foreign, internal and scenic areas) behind plain getters and
 * setters. Each list stays null until its setter runs or a deserializer fills it.
 */
package com.hy.jk.weather.modules.city.entitys;

import java.util.List;

public class RecommendAreaResponseEntity {

    private List<AreaEntity> foreign;
    private List<AreaEntity> internal;
    private List<AreaEntity> scenic;

    public List<AreaEntity> getForeign() {
        return foreign;
    }

    public List<AreaEntity> getInternal() {
        return internal;
    }

    public List<AreaEntity> getScenic() {
        return scenic;
    }

    public void setForeign(List<AreaEntity> foreign) {
        this.foreign = foreign;
    }

    public void setInternal(List<AreaEntity> internal) {
        this.internal = internal;
    }

    public void setScenic(List<AreaEntity> scenic) {
        this.scenic = scenic;
    }

}
