// Stand-in for the AMap map SDK (com.amap.api.maps): no tiles are drawn; the map keeps its camera, markers and overlays and calls its listeners.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class CameraUpdateFactory {

    public static final float MIN_ZOOM = 3f;
    public static final float MAX_ZOOM = 20f;

    public static CameraUpdate changeLatLng(LatLng target) {
        return from -> new CameraPosition(target, from.zoom);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return from -> new CameraPosition(from.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)));
    }

    public static CameraUpdate zoomIn() {
        return from -> zoomTo(from.zoom + 1).apply(from);
    }

    public static CameraUpdate zoomOut() {
        return from -> zoomTo(from.zoom - 1).apply(from);
    }
}
