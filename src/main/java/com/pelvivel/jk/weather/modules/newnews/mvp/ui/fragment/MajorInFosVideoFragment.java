package com.pelvivel.jk.weather.modules.newnews.mvp.ui.fragment;

/**
 * The video channel of the main news tabs; it shows as the news list page's video channel.
 */
public class MajorInFosVideoFragment extends InFosVideoFragment {
}
