// Stand-in for the AMap map SDK (com.amap.api.maps): no tiles are drawn; the map keeps its camera, markers and overlays and calls its listeners.
package com.amap.api.maps.model;

public class GroundOverlayOptions {

    public float anchorU;
    public float anchorV;
    public BitmapDescriptor image;
    public float transparency;
    public LatLngBounds bounds;

    public GroundOverlayOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }

    public GroundOverlayOptions transparency(float transparency) {
        this.transparency = transparency;
        return this;
    }

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        return this;
    }
}
