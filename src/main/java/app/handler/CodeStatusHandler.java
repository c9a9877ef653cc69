/*
 * Parses the body as a CodeStatus and reports true to the BoolCallback when count is 0, false
 * otherwise.
 */
package app.handler;

import app.api.ApiResults;
import app.model.CodeStatus;

import org.apache.thrift.ThriftUtil;

public final class CodeStatusHandler implements ApiResults.ResponseCallback {
    public final BoolCallback listener;

    @Override
    public void onResponse(String body) {
        try {
            CodeStatus resp = ThriftUtil.fromJson(body, CodeStatus.class);
            // A null parse result throws on this read, so the catch below turns it into false.
            if (resp.count == 0) {
                listener.onResult(true);
            } else {
                listener.onResult(false);
            }
        } catch (Throwable ignored) {
            listener.onResult(false);
        }
    }

    public CodeStatusHandler(BoolCallback callback) {
        this.listener = callback;
    }
}
