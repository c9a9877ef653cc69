/*
 * Parses the body as a KeyStatusResult and tells the BoolCallback true only for a non-null result
 * whose count is 0.
 */
package app.handler;

import app.api.ApiResults;
import app.model.KeyStatusResult;

import org.apache.thrift.ThriftUtil;

public final class KeyStatusHandler implements ApiResults.ResponseCallback {
    public final BoolCallback listener;

    @Override
    public void onResponse(String body) {
        try {
            KeyStatusResult resp = ThriftUtil.fromJson(body, KeyStatusResult.class);
            if (resp != null && resp.count == 0) {
                listener.onResult(true);
            } else {
                listener.onResult(false);
            }
        } catch (Throwable ignored) {
            // Any throw in the try reaches here and reports false, including one from the
            // listener's own true call.
            listener.onResult(false);
        }
    }

    public KeyStatusHandler(BoolCallback callback) {
        this.listener = callback;
    }
}
