/*
 * Callback that reports a success flag with an untyped payload, which may be null.
 */
package app.handler;

public interface DataCallback {
    void onResult(boolean success, Object data);
}
