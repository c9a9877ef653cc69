package app.handler;

import app.api.ApiResults;
import app.model.BindResult;

import common.util.AppHelper;

import org.apache.thrift.ThriftUtil;

public final class BindResultHandler implements ApiResults.ResponseCallback {
    public final BoolCallback listener;

    @Override
    public void onResponse(String body) {
        try {
            BindResult resp = ThriftUtil.fromJson(body, BindResult.class);
            // There is no null check here: a missing data object throws before anything is saved
            // and reports false.
            if (resp.code == 0) {
                // Same order as BindDeviceHandler. A throw midway keeps the earlier saves and
                // reports false.
                AppHelper.saveChildId(resp.data.childId);
                AppHelper.saveToken(resp.data.token);
                PrefsStore.saveFlag(true);
                AppHelper.setBindCallback(null);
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
