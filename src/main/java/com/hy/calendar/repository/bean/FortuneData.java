package com.hy.calendar.repository.bean;

/**
 * A constellation's full fortune of a day.
 */
public class FortuneData {
}
