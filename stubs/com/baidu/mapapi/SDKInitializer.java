/*
 * Stand-in for the Baidu Map SDK's com.baidu.mapapi.SDKInitializer. The SDK is not served here;
 * this records the context and coordinate type and starts nothing.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context context;
    private static CoordType coordType = CoordType.BD09LL;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
