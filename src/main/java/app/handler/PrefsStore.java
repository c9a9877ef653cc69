/*
 * Static helpers over one private SharedPreferences file, named by FieldNames.prefsName and opened
 * through App.instance. They store the child id and the logged-in flag and read the privacy-agreed
 * flag.
 */
package app.handler;

import android.content.Context;
import android.content.SharedPreferences;

import app.model.FieldNames;

import com.control.parent.App;

public class PrefsStore {
    public static void saveChildId(String childId) {
        SharedPreferences prefs = getPreferences();
        // apply() updates the in-memory value at once and writes to disk asynchronously.
        prefs.edit().putString(FieldNames.childIdKey, childId).apply();
    }

    public static String getChildId() {
        // Returns an empty string when no child id has been saved.
        return getPreferences().getString(FieldNames.childIdKey, "");
    }

    public static void saveLoggedIn(boolean loggedIn) {
        SharedPreferences prefs = getPreferences();
        prefs.edit().putBoolean(FieldNames.loggedInKey, loggedIn).apply();
    }

    public static boolean isLoggedIn() {
        // Defaults to false until saveLoggedIn(true) runs.
        return getPreferences().getBoolean(FieldNames.loggedInKey, false);
    }

    public static boolean isPrivacyAgreed() {
        return getPreferences().getBoolean(FieldNames.keyPrivacyAgreed, false);
    }

    public static void remove(String key) {
        getPreferences().edit().remove(key).apply();
    }

    /**
     * Every helper goes through here, so App.instance must be set before any call.
     */
    public static SharedPreferences getPreferences() {
        return App.instance.getSharedPreferences(FieldNames.prefsName, Context.MODE_PRIVATE);
    }
}
