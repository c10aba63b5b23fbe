package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelvivel.jk.weather.modules.hotWeather.mvp.ui.HeaderViewGridLayoutManager;

/**
 * Headers and footers take a whole row; other items take the manager's span size.
 */
public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final HeaderViewGridLayoutManager manager;

    public HeaderSpanSizeLookup(HeaderViewGridLayoutManager manager) {
        this.manager = manager;
    }

    @Override
    public int getSpanSize(int position) {
        if (manager.mAdapter != null && (manager.mAdapter.isHeader(position) || manager.mAdapter.isFooter(position))) {
            return manager.getSpanCount();
        }
        return manager.getSpanSize(position);
    }
}
