package com.pelvivel.jk.weather.modules.home.entitys;

import java.io.Serializable;

/**
 * An operation slot's content from the config: icon, title and the page it opens.
 */
public class DeployData implements Serializable {
    public String iconUrl;
    public String title;
    public String url;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }
}
