/*
 * Parses the body as a NestedFlagResult and reports true only when number is 0 and the nested
 * link's flag is set.
 */
package app.handler;

import app.api.ApiResults;
import app.model.NestedFlagResult;

import org.apache.thrift.ThriftUtil;

public final class NestedFlagHandler implements ApiResults.ResponseCallback {
    public final BoolCallback listener;

    @Override
    public void onResponse(String body) {
        try {
            NestedFlagResult resp = ThriftUtil.fromJson(body, NestedFlagResult.class);
            // A missing link object throws on this read and ends up as false in the catch.
            if (resp.number == 0 && resp.link.flag) {
                listener.onResult(true);
            } else {
                listener.onResult(false);
            }
        } catch (Throwable ignored) {
            listener.onResult(false);
        }
    }

    public NestedFlagHandler(BoolCallback callback) {
        this.listener = callback;
    }
}
