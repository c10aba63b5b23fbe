package com.comm.widget.marqueeview;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.comm.widget.R;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The scrolling line: a new text given after the old one was cleared scrolls in its place. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class CustomerLayoutTest {

    @Test
    public void aNewTextAfterClearingScrollsInPlaceOfTheOld() {
        CustomerLayout marquee = new CustomerLayout(RuntimeEnvironment.getApplication());
        marquee.setData("北京市东城区东华门街道", 0, 0, R.color.widget_white, null);
        marquee.clearMarquee();
        marquee.setData("上海市黄浦区外滩街道", 0, 0, R.color.widget_white, null);
        assertEquals(1, marquee.getChildCount());
        LinearLayout texts = (LinearLayout) marquee.getChildAt(0);
        assertEquals("上海市黄浦区外滩街道", ((TextView) texts.getChildAt(0)).getText().toString());
        assertEquals("上海市黄浦区外滩街道", ((TextView) texts.getChildAt(1)).getText().toString());
    }
}
