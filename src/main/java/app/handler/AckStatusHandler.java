/*
 * Turns a JSON response body into a pass/fail signal. The body is parsed as an UnbindResult, and
 * the BoolCallback hears true only when a non-null result has count 0.
 */
package app.handler;

import app.api.ApiResults;
import app.model.UnbindResult;

import org.apache.thrift.ThriftUtil;

public final class AckStatusHandler implements ApiResults.ResponseCallback {
    public final BoolCallback listener;

    @Override
    public void onResponse(String body) {
        try {
            UnbindResult resp = ThriftUtil.fromJson(body, UnbindResult.class);
            if (resp != null && resp.count == 0) {
                listener.onResult(true);
            } else {
                listener.onResult(false);
            }
        } catch (Throwable ignored) {
            // Parse errors land here and report false.
            listener.onResult(false);
        }
    }

    public AckStatusHandler(BoolCallback callback) {
        this.listener = callback;
    }
}
