package com.telrolin.calendar.data;

/**
 * EventBus message: the calendar's download changed state.
 */
public class DownloadStateEvent {
}
