package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.BitmapDescriptor. It keeps the resource
 * id only; the image is never decoded.
 */
public class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
