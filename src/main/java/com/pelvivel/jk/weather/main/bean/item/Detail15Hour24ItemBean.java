package com.pelvivel.jk.weather.main.bean.item;

import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.modules.bean.SunRiseSet;

import java.util.List;

public class Detail15Hour24ItemBean extends CommItemBean {
    public List<Hours72Bean.HoursEntity> hourEntity;
    public SunRiseSet sunRiseSet;

    @Override
    public int getViewType() {
        return 14;
    }
}
