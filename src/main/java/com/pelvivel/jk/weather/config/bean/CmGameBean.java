package com.pelvivel.jk.weather.config.bean;

/**
 * Where the games entry sits on the weather page.
 */
public class CmGameBean {
    public String cm_games_position;
}
