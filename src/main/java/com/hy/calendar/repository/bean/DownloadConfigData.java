package com.hy.calendar.repository.bean;

/**
 * The calendar's download configuration (which app version to offer).
 */
public class DownloadConfigData {
}
