package app.ui.dialog;

import android.view.View;

public class CloseWheelListener implements View.OnClickListener {

    public final WheelPickerDialog picker;

    public CloseWheelListener(WheelPickerDialog d) {
        picker = d;
    }

    @Override
    public void onClick(View v) {
        try {
            picker.dismissInternal(false, false);
        } catch (Throwable ignored) {
        }
    }
}
