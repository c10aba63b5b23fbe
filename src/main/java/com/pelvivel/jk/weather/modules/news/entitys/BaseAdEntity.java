package com.pelvivel.jk.weather.modules.news.entitys;

/**
 * An ad loaded for one slot of a page: the ad code (slot id) it was loaded for. The subclasses
 * carry the ad of each network.
 */
public class BaseAdEntity {
    public String codeId;

    public BaseAdEntity(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeId() {
        return codeId;
    }
}
