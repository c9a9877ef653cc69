package app.handler;

import android.content.SharedPreferences;

import app.model.FieldNames;

import com.control.parent.App;

/**
 * Static access to one SharedPreferences file named by FieldNames.prefsName; App.instance must
 * exist before any call.
 */
public class PrefsStore {
    public static void saveValue(String value) {
        SharedPreferences prefs = getPreferences();
        // apply() writes to disk in the background, but the new value is readable in this process
        // at once.
        prefs.edit().putString(FieldNames.valueKey, value).apply();
    }

    public static String getValue() {
        // Returns an empty string when no value has been saved.
        return getPreferences().getString(FieldNames.valueKey, "");
    }

    public static void saveFlag(boolean flag) {
        SharedPreferences prefs = getPreferences();
        prefs.edit().putBoolean(FieldNames.flagKey, flag).apply();
    }

    public static boolean readFlag() {
        // Defaults to false until saveFlag(true) runs.
        return getPreferences().getBoolean(FieldNames.flagKey, false);
    }

    public static boolean readOtherFlag() {
        return getPreferences().getBoolean(FieldNames.otherFlagKey, false);
    }

    public static void remove(String key) {
        getPreferences().edit().remove(key).apply();
    }

    public static SharedPreferences getPreferences() {
        // Mode 0 is Context.MODE_PRIVATE.
        return App.instance.getSharedPreferences(FieldNames.prefsName, 0);
    }
}
