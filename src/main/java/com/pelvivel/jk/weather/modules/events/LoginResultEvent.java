package com.pelvivel.jk.weather.modules.events;

public class LoginResultEvent {
    public boolean isLogin;
    public String message;

    public LoginResultEvent(boolean isLogin, String message) {
        this.isLogin = isLogin;
        this.message = message;
    }
}
