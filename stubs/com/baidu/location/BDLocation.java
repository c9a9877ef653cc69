/*
 * Stand-in for the Baidu Location SDK's com.baidu.location.BDLocation. A fix from the LocationClient
 * stand-in carries a position, coordinate type, result type and address; accuracy, heading, speed
 * and the address parts are not known on this machine, so they read as 0 or null.
 */
package com.baidu.location;

public class BDLocation {

    double latitude;
    double longitude;
    String coorType;
    int locType;
    String addrStr;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return 0;
    }

    public float getDirection() {
        return 0;
    }

    public float getSpeed() {
        return 0;
    }

    public String getCoorType() {
        return coorType;
    }

    public int getLocType() {
        return locType;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getLocationDescribe() {
        return null;
    }

    public String getCountry() {
        return null;
    }

    public String getProvince() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getDistrict() {
        return null;
    }

    public String getStreet() {
        return null;
    }

    public String getAdCode() {
        return null;
    }

    public String getTown() {
        return null;
    }
}
