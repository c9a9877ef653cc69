package app.handler;

import app.api.ApiResults;
import app.model.BindDeviceResult;

import common.util.AppHelper;

import org.apache.thrift.ThriftUtil;

public final class BindDeviceHandler implements ApiResults.ResponseCallback {
    public final BoolCallback listener;

    @Override
    public void onResponse(String body) {
        try {
            BindDeviceResult resp = ThriftUtil.fromJson(body, BindDeviceResult.class);
            // Success needs a non-null response, code 0 and a non-null data object.
            if (resp != null && resp.code == 0 && resp.data != null) {
                // Order: child id, token, bound flag, then clear the bind callback and notify. A
                // throw midway keeps the earlier saves and reports false.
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

    public BindDeviceHandler(BoolCallback callback) {
        this.listener = callback;
    }
}
