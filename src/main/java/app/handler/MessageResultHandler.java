/*
 * Parses the body as a ResultMessage and reports true to the BoolCallback when its code is 0.
 */
package app.handler;

import app.api.ApiResults;
import app.model.ResultMessage;

import org.apache.thrift.ThriftUtil;

public final class MessageResultHandler implements ApiResults.ResponseCallback {
    public final BoolCallback listener;

    @Override
    public void onResponse(String body) {
        try {
            ResultMessage resp = ThriftUtil.fromJson(body, ResultMessage.class);
            // No null check here: a null result throws on this read, and the catch reports false.
            if (resp.code == 0) {
                listener.onResult(true);
            } else {
                listener.onResult(false);
            }
        } catch (Throwable ignored) {
            listener.onResult(false);
        }
    }

    public MessageResultHandler(BoolCallback callback) {
        this.listener = callback;
    }
}
