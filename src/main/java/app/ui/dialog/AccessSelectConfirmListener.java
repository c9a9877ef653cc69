package app.ui.dialog;

import android.view.View;

import app.handler.BoolCallback;

import app.model.AppInfo;

/**
 * Confirm handler of AccessSelectDialog. With nothing ticked it only dismisses the dialog.
 * Otherwise it writes the dialog's status into each ticked app and passes the whole list on.
 */
public class AccessSelectConfirmListener implements View.OnClickListener {
    public final AccessSelectDialog dialog;


    public AccessSelectConfirmListener(AccessSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.selectedIds.size() == 0) {
            try {
                this.dialog.dismissInternal(false, false);
            } catch (Throwable e) {
            }
        } else {
            // Matches by packageName; only the first app with a given name is updated.
            for (String pn : dialog.selectedIds) {
                for (AppInfo info : dialog.items) {
                    if (info.packageName.equals(pn)) {
                        // This changes the shared AppInfo objects in dialog.items before the
                        // result is known, so the new status stays in memory even on failure.
                        info.status = dialog.status;
                        break;
                    }
                }
            }
            b.t.AppHelper.saveApps(dialog.items, new BoolCallback() {
                @Override
                public void onResult(boolean success) {
                    // On success the owner's callback runs before the dismissal. On failure only
                    // the "操作失败" text is sent and the dialog stays open.
                    if (success) {
                        dialog.callback.call();
                        try {
                            dialog.dismissInternal(false, false);
                        } catch (Throwable e) {
                        }
                    } else {
                        b.t.AppHelper.showToast("操作失败");
                    }
                }
            });
        }
    }
}
