/*
 * Parses the body as a ResultStatus and gives the BoolCallback true for a non-null result with
 * code 0, false otherwise.
 */
package app.handler;

import app.api.ApiResults;
import app.model.ResultStatus;

import org.apache.thrift.ThriftUtil;

public final class SimpleResultHandler implements ApiResults.ResponseCallback {
    public final BoolCallback listener;

    @Override
    public void onResponse(String body) {
        try {
            ResultStatus resp = ThriftUtil.fromJson(body, ResultStatus.class);
            if (resp != null && resp.code == 0) {
                listener.onResult(true);
            } else {
                listener.onResult(false);
            }
        } catch (Throwable ignored) {
            // A throw from the listener's true call also lands here and calls it again with false.
            listener.onResult(false);
        }
    }

    public SimpleResultHandler(BoolCallback callback) {
        this.listener = callback;
    }
}
