/*
 * Closes the SelectDialog and swallows any failure; the day selections already toggled stay set in
 * the dialog.
 */
package app.ui.dialog;

import android.view.View;

public class SelectCancelClickListener implements View.OnClickListener {

    public final SelectDialog dialog;

    public SelectCancelClickListener(SelectDialog d) {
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
