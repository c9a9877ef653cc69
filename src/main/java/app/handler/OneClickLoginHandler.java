/*
 * Handles a login response. The body is parsed as a LoginResult, and when id is 0 the detail's
 * value is stored as the child id and its key as the token. Then the logged-in flag is set, the
 * bind callback is cleared, and the listener hears true.
 */
package app.handler;

import app.api.ApiResults;
import app.model.LoginResult;

import b.t.AppHelper;

import org.apache.thrift.ThriftUtil;

public final class OneClickLoginHandler implements ApiResults.ResponseCallback {
    public final BoolCallback listener;

    @Override
    public void onResponse(String body) {
        try {
            LoginResult resp = ThriftUtil.fromJson(body, LoginResult.class);
            if (resp.id == 0) {
                // Same order as SmsLoginHandler. A throw midway keeps the earlier saves and
                // reports false.
                PrefsStore.saveChildId(resp.detail.value);
                AppHelper.saveToken(resp.detail.key);
                PrefsStore.saveLoggedIn(true);
                AppHelper.setBindCallback(null);
                listener.onResult(true);
            } else {
                listener.onResult(false);
            }
        } catch (Throwable ignored) {
            // Parse failures and any throw during the saves report false.
            listener.onResult(false);
        }
    }

    public OneClickLoginHandler(BoolCallback callback) {
        this.listener = callback;
    }
}
