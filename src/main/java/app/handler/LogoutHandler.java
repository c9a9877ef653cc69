/*
 * Parses the body as a LogoutResult. When count is 0 it runs AppHelper.logout() and then reports
 * true; otherwise it reports false.
 */
package app.handler;

import app.api.ApiResults;
import app.model.LogoutResult;

import b.t.AppHelper;

import org.apache.thrift.ThriftUtil;

public final class LogoutHandler implements ApiResults.ResponseCallback {
    public final BoolCallback listener;

    @Override
    public void onResponse(String body) {
        try {
            LogoutResult resp = ThriftUtil.fromJson(body, LogoutResult.class);
            if (resp.count == 0) {
                // Logout runs before the listener is told. If logout throws, the listener gets
                // false instead of true.
                AppHelper.logout();
                listener.onResult(true);
            } else {
                listener.onResult(false);
            }
        } catch (Throwable ignored) {
            listener.onResult(false);
        }
    }

    public LogoutHandler(BoolCallback callback) {
        this.listener = callback;
    }
}
