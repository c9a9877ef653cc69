package app.handler;

import app.api.ApiResults;
import app.model.LoginResult;

import b.t.AppHelper;

import org.apache.thrift.ThriftUtil;

public final class SmsLoginHandler implements ApiResults.ResponseCallback {
    public final BoolCallback listener;

    @Override
    public void onResponse(String body) {
        try {
            LoginResult resp = ThriftUtil.fromJson(body, LoginResult.class);
            // Success needs a non-null response, code 0 and a non-null data object.
            if (resp != null && resp.id == 0 && resp.detail != null) {
                // Order: child id, token, logged-in flag, then clear the bind callback and notify. A
                // throw midway keeps the earlier saves and reports false.
                PrefsStore.saveChildId(resp.detail.value);
                AppHelper.saveToken(resp.detail.key);
                PrefsStore.saveLoggedIn(true);
                AppHelper.setBindCallback(null);
                listener.onResult(true);
            } else {
                listener.onResult(false);
            }
        } catch (Throwable ignored) {
            listener.onResult(false);
        }
    }

    public SmsLoginHandler(BoolCallback callback) {
        this.listener = callback;
    }
}
