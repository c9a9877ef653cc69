/*
 * Reads the id from private preferences and creates it only when absent, so every later call
 * returns the same string until that preference is cleared. apply() writes to disk in the
 * background, but the in-memory preferences already hold the new value.
 */
package app.sdk.core;

import android.content.Context;
import android.content.SharedPreferences;

import app.sdk.core.config.values.Constants;

import java.util.UUID;

/**
 * A random id made once and kept in the device-info preferences.
 */
public class UdidProvider {
    /**
     * Synchronized so that two first-time callers cannot each create and store a different id.
     */
    public static synchronized String getUdid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);
        String udid = prefs.getString(Constants.KEY_UDID, null);
        if (udid == null) {
            udid = UUID.randomUUID().toString();
            prefs.edit().putString(Constants.KEY_UDID, udid).apply();
        }
        return udid;
    }
}
