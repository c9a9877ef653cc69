/*
 * Closes the VerifyCodeDialog it was built with and swallows anything dismissInternal throws, so
 * the click cannot crash.
 */
package app.ui.dialog;

import android.view.View;

public class VerifyCodeCancelListener implements View.OnClickListener {

    public final VerifyCodeDialog dialog;

    public VerifyCodeCancelListener(VerifyCodeDialog d) {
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
