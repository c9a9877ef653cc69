/*
 * Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.BaiduMap. It keeps the overlays, the map
 * status and the my-location state it is given and draws nothing.
 */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    private final List<OverlayOptions> overlays = new ArrayList<>();
    private MapStatus mapStatus;
    private boolean myLocationEnabled;
    private MyLocationData locationData;
    private MyLocationConfiguration locationConfiguration;

    BaiduMap() {
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /**
     * Only folds the update into the stored status, so nothing moves, and getMapStatus stays null
     * until the first call.
     */
    public void setMapStatus(MapStatusUpdate update) {
        mapStatus = update.applyTo(mapStatus);
    }

    public void clear() {
        overlays.clear();
    }

    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        locationConfiguration = configuration;
    }

    public List<OverlayOptions> getOverlays() {
        return overlays;
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public MyLocationData getLocationData() {
        return locationData;
    }
}
