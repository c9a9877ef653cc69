/*
 * Parses the body as a SubscribeResult. When value is 0 and the item's topic equals
 * FieldNames.expectedTopic, it calls AppHelper.b with a callback that reports true. Otherwise the
 * listener hears false.
 */
package app.handler;

import app.api.ApiResults;
import app.model.FieldNames;
import app.model.SubscribeResult;

import b.t.AppHelper;

import org.apache.thrift.ThriftUtil;

public final class SubscribeHandler implements ApiResults.ResponseCallback {
    public final BoolCallback listener;

    @Override
    public void onResponse(String body) {
        try {
            SubscribeResult resp = ThriftUtil.fromJson(body, SubscribeResult.class);
            // A null item or topic throws here and reports false.
            if (resp.value == 0 && resp.item.topic.equals(FieldNames.expectedTopic)) {
                // On success the listener is told only when AppHelper.b invokes this inner
                // callback.
                AppHelper.b(new BoolCallback() {
                    @Override
                    public void onResult(boolean ok) {
                        // The ok argument from AppHelper.b is ignored; the listener always
                        // receives true here.
                        listener.onResult(true);
                    }
                });
            } else {
                listener.onResult(false);
            }
        } catch (Throwable ignored) {
            listener.onResult(false);
        }
    }

    public SubscribeHandler(BoolCallback callback) {
        this.listener = callback;
    }
}
