package app.ui.dialog;

import android.view.View;

public class CancelClickListener3 implements View.OnClickListener {

    public final NameInputDialog dialog;

    public CancelClickListener3(NameInputDialog d) {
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
