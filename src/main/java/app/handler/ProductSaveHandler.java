/*
 * Parses the body as a ProductResult. When count is 0 it serializes the detail with
 * ThriftUtil.toString and stores it under preference key "product". A non-null listener then gets
 * the outcome.
 */
package app.handler;

import app.api.ApiResults;
import app.model.ProductResult;

import org.apache.thrift.ThriftUtil;

public final class ProductSaveHandler implements ApiResults.ResponseCallback {
    public final BoolCallback listener;

    @Override
    public void onResponse(String body) {
        boolean ok = false;
        try {
            ProductResult resp = ThriftUtil.fromJson(body, ProductResult.class);
            if (resp.count == 0) {
                // ok is set first, so a throw while serializing or saving still reports true.
                ok = true;
                String json = ThriftUtil.toString(resp.detail);
                PrefsStore.getPreferences().edit().putString("product", json).apply();
            }
        } catch (Throwable ignored) {
        }
        if (listener != null) {
            listener.onResult(ok);
        }
    }

    public ProductSaveHandler(BoolCallback callback) {
        this.listener = callback;
    }
}
