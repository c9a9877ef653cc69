/*
 * Handles confirm in LogoutDialog: it posts a logout request carrying the device info and token. A
 * BoolCallback reports the outcome with a toast, and only on success does it close the dialog.
 */
package app.ui.dialog;

import android.view.View;

import b.t.AppHelper;

import app.api.ApiResults;
import app.common.AppUtils;
import app.handler.BoolCallback;
import app.handler.LogoutHandler;
import app.model.FieldNames;
import app.model.LogoutRequest;

import org.apache.thrift.ThriftUtil;

public class LogoutClickListener implements View.OnClickListener {

    public final LogoutDialog dialog;

    public LogoutClickListener(LogoutDialog d) {
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        // The callback is built before the branch, so the not-logged-in path and the server reply
        // share one result handler.
        BoolCallback callback = new BoolCallback() {

            @Override
            public void onResult(boolean success) {
                if (success) {
                    AppHelper.showToast("退出登录成功");
                    try {
                        dialog.dismissInternal(false, false);
                    } catch (Throwable ignored) {
                    }
                } else {
                    AppHelper.showToast("退出登录失败");
                }
            }
        };
        // With no login, no request is sent and the failure branch runs at once, leaving the
        // dialog open.
        if (!AppHelper.isLoggedIn()) {
            callback.onResult(false);
        } else {
            LogoutRequest req = new LogoutRequest(AppUtils.createDeviceInfo(), AppHelper.getToken());
            ApiResults.post(FieldNames.logout, ThriftUtil.toJson(req), new LogoutHandler(callback));
        }
    }
}
