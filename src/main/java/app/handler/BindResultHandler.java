package app.handler;

import app.api.ApiResults;
import app.model.BindResult;

import b.t.x;

import org.apache.thrift.ThriftUtil;

public final class BindResultHandler implements ApiResults.ResponseCallback {
    public final BoolCallback listener;

    @Override
    public void onResponse(String body) {
        try {
            BindResult resp = ThriftUtil.fromJson(body, BindResult.class);
            // There is no null check here: a missing data object throws before anything is saved
            // and reports false.
            if (resp.id == 0) {
                // Same order as BindDeviceHandler. A throw midway keeps the earlier saves and
                // reports false.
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

    public BindResultHandler(BoolCallback callback) {
        this.listener = callback;
    }
}
