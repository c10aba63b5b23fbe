package com.hy.webpage.web.activity;

import com.pelvivel.webpage.web.activity.WebpageActivity;

/**
 * The ranking list page (route /webpagenew/RankingListActivity), a web page.
 */
public class RankingListActivity extends WebpageActivity {
}
