/*
 * Parses the body as a CodeOnlyResult and reports true to the BoolCallback only when its limit
 * field is 0.
 */
package app.handler;

import app.api.ApiResults;
import app.model.CodeOnlyResult;

import org.apache.thrift.ThriftUtil;

public final class CodeOnlyResultHandler implements ApiResults.ResponseCallback {
    public final BoolCallback listener;

    @Override
    public void onResponse(String body) {
        try {
            CodeOnlyResult resp = ThriftUtil.fromJson(body, CodeOnlyResult.class);
            // No null check here: a null parse result throws on this read, and the catch reports
            // false.
            if (resp.limit == 0) {
                listener.onResult(true);
            } else {
                listener.onResult(false);
            }
        } catch (Throwable ignored) {
            listener.onResult(false);
        }
    }

    public CodeOnlyResultHandler(BoolCallback callback) {
        this.listener = callback;
    }
}
