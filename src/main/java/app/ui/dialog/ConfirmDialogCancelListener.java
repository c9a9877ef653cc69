/*
 * Closes the ConfirmDialog it was built with and swallows anything dismissInternal throws, so the
 * click cannot crash.
 */
package app.ui.dialog;

import android.view.View;

public class ConfirmDialogCancelListener implements View.OnClickListener {

    public final ConfirmDialog dialog;

    public ConfirmDialogCancelListener(ConfirmDialog d) {
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        try {
            dialog.dismissInternal(false, false);
        } catch (Throwable ignored) {
        }
    }
}
