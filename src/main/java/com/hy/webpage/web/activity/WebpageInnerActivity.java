package com.hy.webpage.web.activity;

import com.pelvivel.webpage.web.activity.WebpageActivity;

/**
 * A web page opened from inside another page (route /webpagenew/WebpageInnerActivity).
 */
public class WebpageInnerActivity extends WebpageActivity {
}
