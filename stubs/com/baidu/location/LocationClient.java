/*
 * Stand-in for the Baidu Location SDK's com.baidu.location.LocationClient. The position comes from
 * a setting on this machine: the system properties location.lat and location.lon (degrees) and
 * location.addr (the address text). start() posts one result to the main looper, and again every
 * scanSpan ms (at least 1000) while isOnceLocation is false. With lat/lon set the result is a fix
 * (locType 61); without them it is a no-fix result (locType 62), as a device without a position
 * reports.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                BDLocation location = readLocation();
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
                if (!option.isOnceLocation && option.scanSpan >= 1000) {
                    handler.postDelayed(this, option.scanSpan);
                }
            }
        });
    }

    private BDLocation readLocation() {
        BDLocation location = new BDLocation();
        String lat = System.getProperty("location.lat");
        String lon = System.getProperty("location.lon");
        if (lat == null || lon == null) {
            location.locType = 62;
            return location;
        }
        location.latitude = Double.parseDouble(lat);
        location.longitude = Double.parseDouble(lon);
        location.coorType = option.coorType;
        location.locType = 61;
        if (option.isNeedAddress) {
            location.addrStr = System.getProperty("location.addr");
        }
        return location;
    }
}
