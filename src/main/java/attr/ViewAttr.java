package attr;

import android.view.View;

/**
 * One themed attribute of a view (a colour, a background, ...), set again on the view whenever
 * the day/night mode changes.
 */
public interface ViewAttr {
    void apply(View view);
}
