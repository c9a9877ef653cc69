package app.ui.dialog;

import android.view.View;

import b.t.x;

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
        BoolCallback callback = new BoolCallback() {

            @Override
            public void onResult(boolean success) {
                if (success) {
                    x.k("退出登录成功");
                    try {
                        dialog.dismissInternal(false, false);
                    } catch (Throwable ignored) {
                    }
                } else {
                    x.k("退出登录失败");
                }
            }
        };
        if (!x.d()) {
            callback.onResult(false);
        } else {
            LogoutRequest req = new LogoutRequest(AppUtils.createDeviceInfo(), x.h());
            ApiResults.post(FieldNames.logout, ThriftUtil.toJson(req), new LogoutHandler(callback));
        }
    }
}
