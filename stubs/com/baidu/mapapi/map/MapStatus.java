/*
 * Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.MapStatus: zoom level and centre.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {

    public final float zoom;
    public final LatLng target;

    MapStatus(float zoom, LatLng target) {
        this.zoom = zoom;
        this.target = target;
    }

    public static class Builder {

        private float zoom;

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        /**
         * The centre is always null here; the SDK's Builder also offers target().
         */
        public MapStatus build() {
            return new MapStatus(zoom, null);
        }
    }
}
