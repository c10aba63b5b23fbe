// Stand-in for the AMap map SDK (com.amap.api.maps): no tiles are drawn; the map keeps its camera, markers and overlays and calls its listeners.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/** A change of the camera: from the position before to the one after. */
public interface CameraUpdate {
    CameraPosition apply(CameraPosition from);
}
