package app.ui.dialog;

import android.view.View;

public class CancelClickListener2 implements View.OnClickListener {

    public final ConfirmDialog dialog;

    public CancelClickListener2(ConfirmDialog d) {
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
