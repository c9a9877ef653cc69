package app.ui.dialog;

import android.view.View;

public class CancelClickListener22 implements View.OnClickListener {

    public final LogoutDialog dialog;

    public CancelClickListener22(LogoutDialog d) {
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
