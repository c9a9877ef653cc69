/*
 * Callback for calls that report only success or failure, with no data.
 */
package app.handler;

public interface BoolCallback {
    void onResult(boolean success);
}
