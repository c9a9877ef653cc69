package app.handler;

import app.api.ApiResults;
import app.model.BindResult;

import b.t.x;

import org.apache.thrift.ThriftUtil;

public final class BindDeviceHandler implements ApiResults.ResponseCallback {
    public final BoolCallback listener;

    @Override
    public void onResponse(String body) {
        try {
            BindResult resp = ThriftUtil.fromJson(body, BindResult.class);
            // Success needs a non-null response, code 0 and a non-null data object.
            if (resp != null && resp.id == 0 && resp.detail != null) {
                // Order: child id, token, bound flag, then clear the bind callback and notify. A
                // throw midway keeps the earlier saves and reports false.
                PrefsStore.saveValue(resp.detail.value);
                x.saveToken(resp.detail.key);
                PrefsStore.saveFlag(true);
                x.setBindCallback(null);
                listener.onResult(true);
            } else {
                listener.onResult(false);
            }
        } catch (Throwable ignored) {
            listener.onResult(false);
        }
    }

    public BindDeviceHandler(BoolCallback callback) {
        this.listener = callback;
    }
}
