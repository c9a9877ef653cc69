/*
 * Handles the send-code control in VerifyCodeDialog: when logged in, it posts a code request for
 * the dialog's child. On success it disables the send text, starts a 60-second countdown on the
 * dialog's handler and focuses the code input.
 */
package app.ui.dialog;

import android.view.View;

import b.t.AppHelper;

import app.api.ApiResults;
import app.common.AppUtils;
import app.handler.BoolCallback;
import app.handler.StatusHandler;
import app.model.ChildInfo;
import app.model.FieldNames;
import app.model.UnbindCodeRequest;

import org.apache.thrift.ThriftUtil;

public class SendCodeClickListener implements View.OnClickListener {

    public final VerifyCodeDialog dialog;

    public SendCodeClickListener(VerifyCodeDialog d) {
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        ChildInfo ci = dialog.childInfo;
        BoolCallback callback = new BoolCallback() {

            @Override
            public void onResult(boolean success) {
                if (success) {
                    AppHelper.showToast("验证码发送成功");
                    // This stays disabled until countdownHandler sees countdownSeconds reach 0, so
                    // no second request can start during the countdown.
                    dialog.sendCodeText.setEnabled(false);
                    dialog.countdownSeconds = 60;
                    // Message 0 runs the first tick at once. Each tick shows the count, lowers it
                    // by one and reposts itself a second later, so 60, 59, … down to 1 appear
                    // before the text is enabled again.
                    dialog.countdownHandler.sendEmptyMessage(0);
                    AppUtils.focusAndShowKeyboard(dialog.codeInput);
                } else {
                    AppHelper.showToast("验证码发送失败");
                }
            }
        };
        if (!AppHelper.isLoggedIn()) {
            callback.onResult(false);
        } else {
            UnbindCodeRequest req = new UnbindCodeRequest(AppUtils.createDeviceInfo(), AppHelper.getToken(), ci);
            ApiResults.post(FieldNames.sendCode, ThriftUtil.toJson(req),
                    new StatusHandler(callback));
        }
    }
}
