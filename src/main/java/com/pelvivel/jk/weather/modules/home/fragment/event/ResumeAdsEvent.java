package com.pelvivel.jk.weather.modules.home.fragment.event;

public class ResumeAdsEvent {
}
