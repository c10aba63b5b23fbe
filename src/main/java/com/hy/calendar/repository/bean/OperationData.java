package com.hy.calendar.repository.bean;

/**
 * An operations slot of the calendar pages as the server lists it.
 */
public class OperationData {
}
