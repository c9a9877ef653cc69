/*
 * Parses the body as a PairResult. When count is 0 it passes the detail's key and value to the
 * PairCallback with true; failures pass false and two nulls.
 */
package app.handler;

import app.api.ApiResults;
import app.model.PairResult;

import org.apache.thrift.ThriftUtil;

public final class PairResultHandler implements ApiResults.ResponseCallback {
    public final PairCallback callback;

    @Override
    public void onResponse(String body) {
        try {
            PairResult resp = ThriftUtil.fromJson(body, PairResult.class);
            if (resp.count == 0) {
                // A null detail throws here, and the catch reports false with nulls.
                String key = resp.detail.key;
                String value = resp.detail.value;
                callback.onResult(true, key, value);
            } else {
                callback.onResult(false, null, null);
            }
        } catch (Throwable ignored) {
            callback.onResult(false, null, null);
        }
    }

    public PairResultHandler(PairCallback callback) {
        this.callback = callback;
    }
}
