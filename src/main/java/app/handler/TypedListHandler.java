package app.handler;

import app.api.ApiResults;
import app.model.TypedListResult;

import org.apache.thrift.ThriftUtil;

public final class TypedListHandler implements ApiResults.ResponseCallback {
    public final DataCallback listener;

    @Override
    public void onResponse(String body) {
        TypedListResult resp = null;
        try {
            resp = ThriftUtil.fromJson(body, TypedListResult.class);
        } catch (Throwable ignored) {
        }
        // A null result or non-zero code reports false with null. On success, items may still
        // be null. The listener is called outside the try, so exactly once per response.
        if (resp != null && resp.total == 0) {
            listener.onResult(true, resp.detail);
        } else {
            listener.onResult(false, null);
        }
    }

    public TypedListHandler(DataCallback callback) {
        this.listener = callback;
    }
}
