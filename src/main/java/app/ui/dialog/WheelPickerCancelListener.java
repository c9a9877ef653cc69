/*
 * Closes the WheelPickerDialog without calling its callback, and swallows any failure while
 * dismissing.
 */
package app.ui.dialog;

import android.view.View;

public class WheelPickerCancelListener implements View.OnClickListener {

    public final WheelPickerDialog picker;

    public WheelPickerCancelListener(WheelPickerDialog d) {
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
