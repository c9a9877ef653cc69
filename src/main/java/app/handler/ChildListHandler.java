/*
 * Parses the body as a ChildListResult and passes its items to the DataCallback when revision is 0
 * and items is non-null. Every other outcome, including a parse failure, gives false with null.
 */
package app.handler;

import app.api.ApiResults;
import app.model.ChildListResult;

import org.apache.thrift.ThriftUtil;

public final class ChildListHandler implements ApiResults.ResponseCallback {
    public final DataCallback listener;

    @Override
    public void onResponse(String body) {
        try {
            ChildListResult resp = ThriftUtil.fromJson(body, ChildListResult.class);
            if (resp != null && resp.revision == 0 && resp.items != null) {
                listener.onResult(true, resp.items);
            } else {
                listener.onResult(false, null);
            }
        } catch (Throwable ignored) {
            listener.onResult(false, null);
        }
    }

    public ChildListHandler(DataCallback callback) {
        this.listener = callback;
    }
}
