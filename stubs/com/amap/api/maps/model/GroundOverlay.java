// Stand-in for the AMap map SDK (com.amap.api.maps): no tiles are drawn; the map keeps its camera, markers and overlays and calls its listeners.
package com.amap.api.maps.model;

import java.util.List;

/** An overlay on the map; remove takes it off. */
public class GroundOverlay {

    public final GroundOverlayOptions options;
    private final List<GroundOverlay> onMap;

    public GroundOverlay(GroundOverlayOptions options, List<GroundOverlay> onMap) {
        this.options = options;
        this.onMap = onMap;
        onMap.add(this);
    }

    public void remove() {
        onMap.remove(this);
    }

    /** Nothing is held beyond the map's list, so this only takes it off. */
    public void destroy() {
        remove();
    }
}
