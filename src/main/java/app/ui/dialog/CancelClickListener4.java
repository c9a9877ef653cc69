package app.ui.dialog;

import android.view.View;

public class CancelClickListener4 implements View.OnClickListener {

    public final VerifyCodeDialog dialog;

    public CancelClickListener4(VerifyCodeDialog d) {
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
