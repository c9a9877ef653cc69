package app.handler;

import app.api.ApiResults;
import app.model.TypedListResult;

import org.apache.thrift.ThriftUtil;

public final class TypedListHandler implements ApiResults.ResponseCallback {
    public final DataCallback listener;

    @Override
    public void onResponse(String body) {
        try {
            TypedListResult resp = ThriftUtil.fromJson(body, TypedListResult.class);
            // A null result or non-zero code reports false with null. On success, items may still
            // be null.
            if (resp != null && resp.total == 0) {
                listener.onResult(true, resp.detail);
            } else {
                listener.onResult(false, null);
            }
        } catch (Throwable ignored) {
            listener.onResult(false, null);
        }
    }

    public TypedListHandler(DataCallback callback) {
        this.listener = callback;
    }
}
