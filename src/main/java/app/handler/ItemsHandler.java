package app.handler;

import app.api.ApiResults;
import app.model.ItemsResult;

import org.apache.thrift.ThriftUtil;

public final class ItemsHandler implements ApiResults.ResponseCallback {
    public final DataCallback listener;

    @Override
    public void onResponse(String body) {
        try {
            ItemsResult resp = ThriftUtil.fromJson(body, ItemsResult.class);
            if (resp.total == 0) {
                // items may be null on success as well as on failure, so DataCallback
                // implementations must handle null.
                listener.onResult(true, resp.entries);
            } else {
                listener.onResult(false, null);
            }
        } catch (Throwable ignored) {
            listener.onResult(false, null);
        }
    }

    public ItemsHandler(DataCallback callback) {
        this.listener = callback;
    }
}
