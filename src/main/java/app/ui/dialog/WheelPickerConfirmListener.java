/*
 * Reports the selected item and its 1-based position, so index 0 gives 1, then dismisses. If the
 * callback throws, the dialog is not closed.
 */
package app.ui.dialog;

import android.view.View;

public class WheelPickerConfirmListener implements View.OnClickListener {

    public final WheelPickerDialog picker;

    public WheelPickerConfirmListener(WheelPickerDialog wd) {
        picker = wd;
    }

    @Override
    public void onClick(View v) {
        picker.callback.onItemSelected(picker.items.get(picker.selectedIndex),
                picker.selectedIndex + 1);
        try {
            picker.dismissInternal(false, false);
        } catch (Throwable ignored) {
        }
    }
}
