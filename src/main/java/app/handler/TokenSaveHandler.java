/*
 * Parses the body as a TokenResult. When code is 0 it saves the label through AppHelper.saveToken
 * before reporting true.
 */
package app.handler;

import app.api.ApiResults;
import app.model.TokenResult;

import b.t.AppHelper;

import org.apache.thrift.ThriftUtil;

public final class TokenSaveHandler implements ApiResults.ResponseCallback {
    public final BoolCallback listener;

    @Override
    public void onResponse(String body) {
        boolean ok = false;
        try {
            TokenResult resp = ThriftUtil.fromJson(body, TokenResult.class);
            if (resp.code == 0) {
                AppHelper.saveToken(resp.label);
                ok = true;
            }
        } catch (Throwable ignored) {
        }
        // Called once, after the try, so a parse failure or a throwing saveToken reports false.
        listener.onResult(ok);
    }

    public TokenSaveHandler(BoolCallback callback) {
        this.listener = callback;
    }
}
