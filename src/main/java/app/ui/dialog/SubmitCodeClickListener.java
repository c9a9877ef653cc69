/*
 * Handles confirm in VerifyCodeDialog: it checks that the typed code is numeric, then posts an
 * unbind request with the device info, token, child and code. On success it closes the dialog,
 * removes the stored child id from the preferences and finishes the activity reached through the
 * dialog's listener. Otherwise it shows a toast and the dialog stays open.
 */
package app.ui.dialog;

import android.view.View;

import b.t.AppHelper;

import com.control.parent.ui.activity.BindDialogCallback;
import app.api.ApiResults;
import app.common.AppUtils;
import app.handler.AckStatusHandler;
import app.handler.BoolCallback;
import app.handler.PrefsStore;
import app.model.ChildInfo;
import app.model.FieldNames;
import app.model.UnbindRequest;

import org.apache.thrift.ThriftUtil;

public class SubmitCodeClickListener implements View.OnClickListener {

    public final VerifyCodeDialog dialog;

    public SubmitCodeClickListener(VerifyCodeDialog d) {
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        String code = dialog.codeInput.getText().toString().trim();
        // The check runs on the trimmed text, and nothing AppUtils.isNumeric rejects is sent to
        // the server.
        if (!AppUtils.isNumeric(code)) {
            AppHelper.showToast("");
        } else {
            ChildInfo ci = dialog.childInfo;
            BoolCallback callback = new BoolCallback() {

                @Override
                public void onResult(boolean success) {
                    if (success) {
                        AppHelper.showToast("");
                        try {
                            dialog.dismissInternal(false, false);
                        } catch (Throwable ignored) {
                        }
                        // The dialog's listener has to be a BindDialogCallback for this cast to
                        // hold.
                        BindDialogCallback listener = (BindDialogCallback) dialog.listener;
                        PrefsStore.remove(FieldNames.childIdKey);
                        // Closes the activity that owns the listener
                        listener.clickListener.activity.finish();
                    } else {
                        AppHelper.showToast("");
                    }
                }
            };
            // With no login, no request is sent and the failure branch runs directly.
            if (!AppHelper.isLoggedIn()) {
                callback.onResult(false);
            } else {
                UnbindRequest req = new UnbindRequest(AppUtils.createDeviceInfo(), AppHelper.getToken(), ci, code);
                ApiResults.post(FieldNames.verifyCode, ThriftUtil.toJson(req),
                        new AckStatusHandler(callback));
            }
        }
    }
}
