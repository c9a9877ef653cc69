package app.ui.dialog;

import android.view.View;

/**
 * Cancel handler of AccessSelectDialog. Anything thrown by the dismissal is swallowed.
 */
public class AccessSelectCancelListener implements View.OnClickListener {
    public final AccessSelectDialog dialog;

    public AccessSelectCancelListener(AccessSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            this.dialog.dismissInternal(false, false);
        } catch (Throwable e) {
        }
    }
}
