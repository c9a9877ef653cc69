/*
 * Handles confirm in NameInputDialog: it trims the typed name and rejects an empty one. Otherwise
 * it parses the stored child JSON, replaces the name and saves the child through AppHelper. On
 * success it closes the dialog and hands the returned child to ChildInfoActivity, using the
 * activity reached through the dialog's callback.
 */
package app.ui.dialog;

import android.text.TextUtils;
import android.view.View;

import b.t.AppHelper;

import com.control.parent.ui.activity.ChildInfoActivity;
import com.control.parent.ui.activity.UnbindDialogCallback;
import app.handler.DataCallback;
import app.model.ChildInfo;

import org.apache.thrift.ThriftUtil;

public class SaveNameClickListener implements View.OnClickListener {

    public final NameInputDialog dialog;

    public SaveNameClickListener(NameInputDialog d) {
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        String name = dialog.nameInput.getText().toString().trim();
        // The check runs after trim, so input made only of spaces, such as "   ", is rejected like
        // an empty field.
        if (TextUtils.isEmpty(name)) {
            AppHelper.showToast("");
        } else {
            ChildInfo ci = ThriftUtil.fromJson(dialog.childJson, ChildInfo.class);
            ci.name = name;
            AppHelper.saveChild(ci, new DataCallback() {

                @Override
                public void onResult(boolean success, Object data) {
                    if (success) {
                        try {
                            dialog.dismissInternal(false, false);
                        } catch (Throwable ignored) {
                        }
                        NameInputDialog.NameListener callback = dialog.callback;
                        // The child handed on comes from the save's data, not from ci, so whatever
                        // the save returns is what reaches the activity.
                        ChildInfo saved = (ChildInfo) data;
                        // Hands the saved child back to the activity that owns the callback
                        ChildInfoActivity.updateChildInfo(
                                ((UnbindDialogCallback) callback).unbindClickListener.activity, saved);
                    } else {
                        AppHelper.showToast("");
                    }
                }
            });
        }
    }
}
