package com.hy.jk.weather.entity;

/**
 * Titles of the permissions the app has asked for, as its permission tips show them.
 */
public class PermissionEntity {
    public String writeStorageTitle;
}
