package com.hy.jk.weather.base.activity;

import com.pelvivel.webpage.web.activity.WebpageActivity;

/**
 * A web page of the app (route /app/WebActivity); it shows its page as the web page activity does.
 */
public class WebActivity extends WebpageActivity {
}
