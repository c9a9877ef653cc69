/*
 * Wraps android.util.Log and writes each message at debug level under a fixed tag.
 */
package app.sdk.core.util.log;

import android.util.Log;

public class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.d(tag, message);
    }
}
