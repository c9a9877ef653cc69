package app.handler;

import app.api.ApiResults;
import app.model.ChildResult;

import org.apache.thrift.ThriftUtil;

public final class ChildResultHandler implements ApiResults.ResponseCallback {
    public final DataCallback listener;

    @Override
    public void onResponse(String body) {
        ChildResult resp = null;
        try {
            resp = ThriftUtil.fromJson(body, ChildResult.class);
        } catch (Throwable ignored) {
        }
        // A null result or non-zero code reports false with null. On success, the child may still
        // be null. The listener is called outside the try, so exactly once per response.
        if (resp != null && resp.total == 0) {
            listener.onResult(true, resp.detail);
        } else {
            listener.onResult(false, null);
        }
    }

    public ChildResultHandler(DataCallback callback) {
        this.listener = callback;
    }
}
