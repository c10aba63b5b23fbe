// Stand-in for the AMap map SDK (com.amap.api.maps): no tiles are drawn; the map keeps its camera, markers and overlays and calls its listeners.
package com.amap.api.maps;

public class UiSettings {

    public boolean myLocationButtonEnabled = true;
    public boolean zoomControlsEnabled = true;
    public int zoomPosition;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setZoomPosition(int position) {
        zoomPosition = position;
    }
}
