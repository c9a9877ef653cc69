/*
 * Parses the body as a ListDataResult and hands its items to the DataCallback when code is 0.
 * Otherwise, or on a parse failure, the callback gets false with null.
 */
package app.handler;

import app.api.ApiResults;
import app.model.ListDataResult;

import org.apache.thrift.ThriftUtil;

public final class ListOnlyHandler implements ApiResults.ResponseCallback {
    public final DataCallback listener;

    @Override
    public void onResponse(String body) {
        try {
            ListDataResult resp = ThriftUtil.fromJson(body, ListDataResult.class);
            if (resp.code == 0) {
                // items goes through as parsed and may be null.
                listener.onResult(true, resp.items);
            } else {
                listener.onResult(false, null);
            }
        } catch (Throwable ignored) {
            listener.onResult(false, null);
        }
    }

    public ListOnlyHandler(DataCallback callback) {
        this.listener = callback;
    }
}
