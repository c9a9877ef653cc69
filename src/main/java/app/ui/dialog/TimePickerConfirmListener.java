/*
 * Dismisses first and then reports the dialog's hour and minute, as last set by the wheel
 * handlers, to its listener. The report runs even when the dismissal throws.
 */
package app.ui.dialog;

import android.view.View;

public class TimePickerConfirmListener implements View.OnClickListener
{
    public final TimePickerDialog dialog;
    @Override
    public void onClick(View v)
    {
        // dismiss, ignoring any failure
        try {
            dialog.dismissInternal(false, false);
        } catch (Throwable e) {
        }
        dialog.listener.onTimeSelected(dialog.hour, dialog.minute);
    }

    public TimePickerConfirmListener(TimePickerDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
