/*
 * Stand-in for the Baidu Location SDK's com.baidu.location.LocationClientOption: what a
 * LocationClient is asked for.
 */
package com.baidu.location;

/**
 * Only records choices; unlike the SDK, openGps and isNeedLocationDescribe change no result here.
 */
public class LocationClientOption {

    public boolean isOnceLocation;
    boolean isNeedAddress;
    boolean isNeedLocationDescribe;
    boolean openGps;
    String coorType = "gcj02";
    int scanSpan;

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
        this.isNeedLocationDescribe = isNeedLocationDescribe;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
