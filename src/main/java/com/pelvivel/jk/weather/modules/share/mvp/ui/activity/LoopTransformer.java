package com.pelvivel.jk.weather.modules.share.mvp.ui.activity;

/**
 * The share pager's page transformer, as com.hy's.
 */
public class LoopTransformer extends com.hy.jk.weather.modules.share.mvp.ui.activity.LoopTransformer {
}
