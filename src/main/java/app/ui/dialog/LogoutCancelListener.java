/*
 * Closes the LogoutDialog it was built with and swallows any failure, so cancelling changes
 * nothing else.
 */
package app.ui.dialog;

import android.view.View;

public class LogoutCancelListener implements View.OnClickListener {

    public final LogoutDialog dialog;

    public LogoutCancelListener(LogoutDialog d) {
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
