/*
 * Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.MapStatusUpdate: a change to the map
 * status, either a whole new status or a new centre.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {

    private final MapStatus status;
    private final LatLng target;

    MapStatusUpdate(MapStatus status, LatLng target) {
        this.status = status;
        this.target = target;
    }

    // Parts the update does not set keep the current values.
    MapStatus applyTo(MapStatus current) {
        LatLng currentTarget = current == null ? null : current.target;
        if (status != null) {
            return new MapStatus(status.zoom, status.target != null ? status.target : currentTarget);
        }
        return new MapStatus(current == null ? 0 : current.zoom, target);
    }
}
