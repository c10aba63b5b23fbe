package com.pelvivel.jk.weather.main.event;

public class ExitEvent {
}
