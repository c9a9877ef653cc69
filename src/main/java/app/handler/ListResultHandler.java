package app.handler;

import app.api.ApiResults;
import app.model.ItemListResult;

import org.apache.thrift.ThriftUtil;

public final class ListResultHandler implements ApiResults.ResponseCallback {
    public final DataCallback listener;

    @Override
    public void onResponse(String body) {
        try {
            ItemListResult resp = ThriftUtil.fromJson(body, ItemListResult.class);
            if (resp.total == 0) {
                // items is passed as parsed and may be null even on success; failures always pass
                // null.
                listener.onResult(true, resp.page);
            } else {
                listener.onResult(false, null);
            }
        } catch (Throwable ignored) {
            listener.onResult(false, null);
        }
    }

    public ListResultHandler(DataCallback callback) {
        this.listener = callback;
    }
}
