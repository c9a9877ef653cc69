/*
 * Parses the body as a TrackResult and passes its items to the DataCallback with true when code is
 * 0. Otherwise, or when parsing throws, the callback gets false and null.
 */
package app.handler;

import app.api.ApiResults;
import app.model.TrackResult;

import org.apache.thrift.ThriftUtil;

/**
 * Delivers the items Vector of a TrackResult, whose elements are TrackPoint objects.
 */
public final class TrackHandler implements ApiResults.ResponseCallback {
    public final DataCallback listener;

    @Override
    public void onResponse(String body) {
        try {
            TrackResult resp = ThriftUtil.fromJson(body, TrackResult.class);
            if (resp.code == 0) {
                // items is passed as parsed and may be null.
                listener.onResult(true, resp.items);
            } else {
                listener.onResult(false, null);
            }
        } catch (Throwable ignored) {
            listener.onResult(false, null);
        }
    }

    public TrackHandler(DataCallback callback) {
        this.listener = callback;
    }
}
