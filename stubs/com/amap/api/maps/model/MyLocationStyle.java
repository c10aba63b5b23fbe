// Stand-in for the AMap map SDK (com.amap.api.maps): no tiles are drawn; the map keeps its camera, markers and overlays and calls its listeners.
package com.amap.api.maps.model;

public class MyLocationStyle {

    public BitmapDescriptor myLocationIcon;
    public int strokeColor;
    public float strokeWidth;
    public int radiusFillColor;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }
}
