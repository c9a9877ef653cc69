package app.handler;

import app.api.ApiResults;
import app.model.UsageResult;

import org.apache.thrift.ThriftUtil;

public final class UsageHandler implements ApiResults.ResponseCallback {
    public final DataCallback listener;

    @Override
    public void onResponse(String body) {
        try {
            UsageResult resp = ThriftUtil.fromJson(body, UsageResult.class);
            if (resp.total == 0) {
                // entries may be null on success as well as on failure, so DataCallback
                // implementations must handle null.
                listener.onResult(true, resp.entries);
            } else {
                listener.onResult(false, null);
            }
        } catch (Throwable ignored) {
            listener.onResult(false, null);
        }
    }

    public UsageHandler(DataCallback callback) {
        this.listener = callback;
    }
}
