/*
 * Parses the body as a ResultStatus and reports true to the BoolCallback only for a non-null
 * result whose code is 0. Anything else, including a parse error, reports false.
 */
package app.handler;

import app.api.ApiResults;
import app.model.ResultStatus;

import org.apache.thrift.ThriftUtil;

public final class ResultHandler implements ApiResults.ResponseCallback {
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
            listener.onResult(false);
        }
    }

    public ResultHandler(BoolCallback callback) {
        this.listener = callback;
    }
}
