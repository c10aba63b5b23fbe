package com.pelvivel.jk.weather.modules.airquality;

import static org.junit.Assert.assertEquals;

import com.hy.jk.weather.utils.WeatherIconUtils;
import com.pelvivel.jk.weather.fission.R;

import org.junit.Test;

/** The AQI bands the air quality page rests on: at each band's upper edge its level text, header colour and animation. */
public class AqiLevelRuleTest {

    @Test
    public void eachBandHasItsLevelColourAndAnimation() {
        double[] edges = {50, 100, 150, 200, 300, 301};
        String[] levels = {"优", "良", "轻度", "中度", "重度", "严重"};
        int[] colours = {R.color.color_0DDA80, R.color.color_F5A610, R.color.color_D66B23, R.color.color_D0461D, R.color.color_A62021, R.color.color_7B2CC5};
        String[] animations = {"you/kqlv1", "liang/kqlv2", "qingdu/kqlv3", "zhongdu/kqlv4", "heavydu/kqlv5", "yanzhong/kqlv6"};
        for (int i = 0; i < edges.length; i++) {
            assertEquals(levels[i], WeatherIconUtils.getAirQualityLevelDesc(edges[i]));
            assertEquals("colour at " + edges[i], colours[i], WeatherIconUtils.getAqiColorRes(edges[i]));
            assertEquals("airqutality/" + animations[i] + ".json", WeatherIconUtils.getAirQualityJsonPath(edges[i]));
        }
    }
}
