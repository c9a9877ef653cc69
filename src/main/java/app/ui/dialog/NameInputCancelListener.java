/*
 * Closes the NameInputDialog it was built with and swallows anything dismissInternal throws, so
 * the click cannot crash.
 */
package app.ui.dialog;

import android.view.View;

public class NameInputCancelListener implements View.OnClickListener {

    public final NameInputDialog dialog;

    public NameInputCancelListener(NameInputDialog d) {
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
