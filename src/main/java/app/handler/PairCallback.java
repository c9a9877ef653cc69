/*
 * Callback shape for results that carry a success flag plus a key string and a value string.
 */
package app.handler;

public interface PairCallback {
    void onResult(boolean ok, String key, String value);
}
