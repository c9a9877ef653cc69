package app.handler;

import app.api.ApiResults;
import app.model.PlanQueryResult;

import org.apache.thrift.ThriftUtil;

public final class PlanQueryHandler implements ApiResults.ResponseCallback {
    public final DataCallback listener;

    @Override
    public void onResponse(String body) {
        try {
            PlanQueryResult resp = ThriftUtil.fromJson(body, PlanQueryResult.class);
            if (resp.total == 0) {
                // the plan is passed as parsed and may be null even on success; failures always pass
                // null.
                listener.onResult(true, resp.page);
            } else {
                listener.onResult(false, null);
            }
        } catch (Throwable ignored) {
            listener.onResult(false, null);
        }
    }

    public PlanQueryHandler(DataCallback callback) {
        this.listener = callback;
    }
}
